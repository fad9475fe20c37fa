/*
 * Bottom sheet that shows the text size as a slider and a number. The starting value comes from
 * the "EXTRA_FONT_SIZE" argument, and SliderChangeListener2 handles later slider changes.
 */
package app.editor

import app.binding.TextSizeBaseBinding
import app.editor.BindingPanelFragment
import com.velnofen.quotelab.R

/**
 * Edit text size
 */
class FontSizeSheet :
    BindingPanelFragment<TextSizeBaseBinding>(R.layout.bottom_sheet_edit_text_size) {

    /**
     * Callback for the chosen size, set by the host; it stays null unless assigned.
     */
    var listener: ((Float) -> Unit)? = null

    override fun getThemeResId(): Int = R.style.NoTransparentBottomSheetTheme

    override fun onBindingReady() {
        // Bundle.getFloat gives 0 when the key is absent, and toInt truncates, so 24.7 becomes 24
        // in both the text and the slider.
        val size: Int = requireArguments().getFloat("EXTRA_FONT_SIZE").toInt()
        with(binding) {
            valueText.text = size.toString()
            slider.value = size.toFloat()
            // The listener is attached after the first value is set, so that setup does not
            // trigger it.
            slider.addOnChangeListener(SliderChangeListener2(binding, this@FontSizeSheet))
        }
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
