/*
 * Bottom sheet for the text background, with a color palette, a round-corner slider and an opacity
 * slider. Each control starts from a fragment argument. Color picks go through ColorPickListener,
 * and slider changes go through SliderChangeListener2 and SliderValueListener, which are all built
 * with this sheet. valueChangeListener is the shared output for the host.
 */
package app.editor

import app.binding.ColorPickerBinding
import app.backgrounds.ColorPalette
import app.selectcolor.ColorAdapter
import app.editor.HiltSliderBindingFragment
import app.ads.dpToPx
import app.ui.views.LinearPaddingDecoration
import com.velnofen.quotelab.R

class TextBackgroundSheet : HiltSliderBindingFragment<ColorPickerBinding>(
    R.layout.bottom_sheet_text_background
) {
    /**
     * This must be assigned before a color is picked, because ColorPickListener reads it;
     * otherwise access throws UninitializedPropertyAccessException.
     */
    lateinit var valueChangeListener: TextBackgroundListener

    /**
     * Lazy, so requireArguments runs only when the adapter is first needed. The preselected
     * "color" defaults to 0 when absent, and the 40 dp value is passed in pixels.
     */
    private val colorAdapter: ColorAdapter by lazy {
        ColorAdapter(
            ColorPalette.PALETTE,
            requireArguments().getInt("color"),
            dpToPx(40),
            ColorPickListener(this)
        )
    }

    override fun getThemeResId(): Int {
        return R.style.NoTransparentBottomSheetTheme
    }

    override fun onBindingReady() {
        with(binding) {
            colorsList.addItemDecoration(LinearPaddingDecoration(dpToPx(4)))
            colorsList.adapter = colorAdapter
            // The label shows the whole-number part while the slider keeps the exact float. The
            // listener is added last, so the setup does not fire it.
            requireArguments().getFloat("EXTRAS_BACKGROUND_ROUND_CORNER")
                .let { roundCornerValue.text = it.toInt().toString()
                    roundCornerSlider.value = it
                    roundCornerSlider.addOnChangeListener(SliderChangeListener2(binding, this@TextBackgroundSheet)) }

            // Same order as above: the value is set before SliderValueListener is attached.
            requireArguments().getFloat("EXTRAS_TEXT_BACKGROUND_OPACITY").let {
                opacityValue.text = it.toInt().toString()
                opacitySlider.value = it
                opacitySlider.addOnChangeListener(SliderValueListener(binding, this@TextBackgroundSheet))
            }
        }
    }

    /**
     * Callbacks the host implements to receive the corner radius, opacity and color changes.
     */
    interface TextBackgroundListener {

        fun onRoundCornerChanged(value: Float)
        fun onOpacityChanged(value: Float)
        fun onColorChanged(color: Int)
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
