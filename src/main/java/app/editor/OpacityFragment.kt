package app.editor

import androidx.fragment.app.activityViewModels
import app.binding.SliderBinding
import com.velnofen.quotelab.R
import com.velnofen.quotelab.ui.editor.EditorViewModel

/**
 * Overlay opacity of the editor's background (0 to 100, kept in the editing session's textSize);
 * the slider updates it through SliderValueListener.
 */
class OpacityFragment : BindingScreenFragment<SliderBinding>(R.layout.bottom_sheet_overlay) {

    val editorViewModel by activityViewModels<EditorViewModel>()

    override fun onBindingReady() {
        val opacity = editorViewModel.state.textSize.toInt()
        with(binding) {
            valueText.text = opacity.toString()
            slider.value = opacity.toFloat()
            // Added after the initial value so setting it is not reported.
            slider.addOnChangeListener(SliderValueListener(binding, this@OpacityFragment))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
