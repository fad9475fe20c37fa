package app.ui.base

import app.binding.ColorPickerBinding3
import app.galtarex.ColorSelectedListener
import com.jaredrummler.android.colorpicker.ColorPickerView
import com.velnofen.quotelab.R

/**
 * Free colour choice on a ColorPickerView, starting at the "color" argument. The chosen colour is
 * previewed with its hex code; the back arrow confirms it (selected and saved), then closes.
 */
class CustomColorDialog : BasePanelFragment<ColorPickerBinding3>(R.layout.bottom_sheet_select_custom_color),
    ColorPickerView.OnColorChangedListener {

    var colorSelectedListener: ColorSelectedListener? = null

    var customColorSaver: (Int?) -> Unit = {}

    override fun onBindingReady() {
        val startColor = requireArguments().getInt("color")
        binding.jrkCp.setOnColorChangedListener(this)
        binding.jrkCp.setColor(startColor, true)
        onColorChanged(startColor)
        binding.imageViewBack.setOnClickListener {
            val color = binding.jrkCp.color
            colorSelectedListener?.onColorSelected(color)
            customColorSaver(color)
            dismiss()
        }
    }

    override fun onColorChanged(newColor: Int) {
        binding.viewColor.setBackgroundColor(newColor)
        binding.textViewColorHex.text = String.format("#%08X", newColor)
    }
}
