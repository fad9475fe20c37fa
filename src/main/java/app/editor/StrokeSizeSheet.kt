/*
 * Screen with a slider for outline size. The starting value comes from the "stroke_size" argument,
 * and SliderValueListener handles later changes.
 */
package app.editor

import app.binding.SliderTextBinding
import ui.BaseBindingFragment
import com.velnofen.quotelab.R

class StrokeSizeSheet :
    BaseBindingFragment<SliderTextBinding>(R.layout.fragment_edit_stroke_size) {

    /**
     * Read once, on first access in onBindingReady, when the arguments are available.
     */
    private val strokeSize: Float by lazy(StrokeSizeProvider(this))
    /**
     * Set by the host; as a fun interface it accepts a lambda.
     */
    var listener: StrokeSizeListener? = null

    override fun onBindingReady() {
        with(binding) {
            slider.value = strokeSize
            // The label truncates, so 3.6 shows as "3".
            valueText.text = strokeSize.toInt().toString()
            slider.addOnChangeListener(SliderValueListener(binding, this@StrokeSizeSheet))
        }
    }

    fun interface StrokeSizeListener {

        fun onStrokeSizeChanged(value: Float)
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
