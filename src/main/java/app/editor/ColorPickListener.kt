/*
 * Relays a color picked in the palette adapter to the text background sheet's listener.
 */
package app.editor

import app.selectcolor.ColorAdapter

class ColorPickListener(private val f: TextBackgroundSheet) : ColorAdapter.OnColorChangedListener {

    override fun onColorChanged(color: Int) {
        with(f.binding.opacitySlider) {
            // A zero opacity would hide the new color, so the slider is raised to 255 and that is
            // reported before the color.
            if (value == 0f) {
                value = 255f
                f.valueChangeListener.onOpacityChanged(255f)
            }
        }
        f.valueChangeListener.onColorChanged(color)
    }
}
