/*
 * Bottom sheet that hosts a SelectColorFragment in its container, seeded with the color passed as
 * "EXTRA_TEXT_COLOR", and forwards each picked color to valueChangeListener.
 */
package app.editor

import app.binding.FrameLayoutBinding
import app.galtarex.ColorSelectedListener
import app.selectcolor.SelectColorFragment
import com.velnofen.quotelab.R

class ColorPickerSheet : HiltLayerBindingFragment<FrameLayoutBinding>(R.layout.bottom_sheet_select_color) {

    /**
     * Must be assigned before the user picks a color; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var valueChangeListener: (Int) -> Unit

    override fun onBindingReady() {
        // requireArguments throws if no bundle was set; a missing key reads as 0.
        val startColor = requireArguments().getInt("EXTRA_TEXT_COLOR")
        val transaction = childFragmentManager.beginTransaction()
        val colorPicker = SelectColorFragment.newInstance(startColor)
        colorPicker.colorSelectedListener = object : ColorSelectedListener {
            override fun onColorSelected(color: Int) {
                valueChangeListener(color)
            }
        }
        transaction.add(R.id.container, colorPicker, null)
        transaction.commit()
    }

    override fun createBindingInitializer(): (FrameLayoutBinding) -> Unit {
        return { binding -> binding.setClickListener(this@ColorPickerSheet) }
    }

    private val theme = R.style.NoTransparentBottomSheetTheme

    override fun getThemeResId() = theme
}
