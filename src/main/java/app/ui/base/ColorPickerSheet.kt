package app.ui.base

import app.binding.DoneBarBaseBinding
import app.galtarex.ColorSelectedListener
import app.selectcolor.SelectColorFragment
import com.velnofen.quotelab.R

/**
 * "Write on colour": the colour grid (SelectColorFragment) with a done button. Done hands the
 * picked colour to onColorSubmitted and closes, or asks for a colour first (ClickHandler kind 1).
 */
class ColorPickerSheet : HiltBindingSheetFragment<DoneBarBaseBinding>(R.layout.bottom_sheet_write_on_color) {

    /** Int.MIN_VALUE until a colour is picked. */
    var selectedColor: Int = Int.MIN_VALUE

    var onColorSubmitted: (Int) -> Unit = {}

    override fun onBindingReady() {
        binding.button.setOnClickListener(ClickHandler(this))
        // Int.MIN_VALUE: no colour is marked until the user picks one.
        val colorPicker = childFragmentManager.findFragmentById(R.id.container) as? SelectColorFragment
            ?: SelectColorFragment.newInstance(Int.MIN_VALUE).also {
                childFragmentManager.beginTransaction().add(R.id.container, it, null).commit()
            }
        colorPicker.colorSelectedListener = colorListener
    }

    private val colorListener = object : ColorSelectedListener {
        override fun onColorSelected(color: Int) {
            selectedColor = color
        }
    }
}
