/*
 * Hands a color picked from the preset grid to the fragment's view model as the new selection.
 */
package app.selectcolor

import androidx.annotation.ColorInt

class PresetColorListener(private val fragment: SelectColorFragment) : ColorAdapter.OnColorChangedListener {

    override fun onColorChanged(@ColorInt color: Int) {
        fragment.viewModel.selectColor(color)
    }

}
