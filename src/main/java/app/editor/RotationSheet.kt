/*
 * Bottom sheet with a rotation slider and a title, both seeded from the float argument
 * "EXTRA_ROTATION"; slider changes go to a ThicknessSliderListener bound to this sheet.
 */
package app.editor

import app.binding.AbstractRotationBinding
import com.velnofen.quotelab.R

class RotationSheet : HiltEditorBindingFragment<AbstractRotationBinding>(R.layout.bottom_sheet_rotation) {

    var onRotationChanged: ((Float) -> Unit)? = null

    override fun onBindingReady() {
        val initialRotation = requireArguments().getFloat("EXTRA_ROTATION")
        with(binding) {
            // toInt truncates toward zero, so 45.7 shows as "45" and -12.9 as "-12".
            rotationTitle.text = initialRotation.toInt().toString()
            rotationSlider.value = initialRotation
            rotationSlider.addOnChangeListener(ThicknessSliderListener(this@RotationSheet))
        }
    }

    private val theme = R.style.NoTransparentBottomSheetTheme

    override fun getThemeResId() = theme

    companion object {

        const val defaultInt = 0
    }
}
