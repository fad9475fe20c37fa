/*
 * Fragment with three sliders for shadow radius, horizontal offset and vertical offset, each
 * started from a value passed in its arguments and wired to a change listener that receives this
 * fragment.
 */
package app.editor

import app.binding.SliderGroupBinding
import com.velnofen.quotelab.R
import ui.BaseBindingFragment

class ShadowSizeFragment : BaseBindingFragment<SliderGroupBinding>(R.layout.fragment_edit_shadow_size) {

    var listener: ShadowChangeListener? = null

    interface ShadowChangeListener {

        fun onShadowSizeChanged(value: Float)

        fun onShadowDxChanged(value: Float)

        fun onShadowDyChanged(value: Float)
    }

    override fun onBindingReady() {
        // The lazy values below are first read here, so the arguments must be set before the
        // binding is ready; a missing "shadow_dx" or "shadow_dy" key reads as 0f, and each label
        // shows its value truncated to an integer.
        with(binding) {
            dyTitle.text = shadowSize.toInt().toString()
            sliderRadius.value = shadowSize
            sliderRadius.addOnChangeListener(SliderChangeListener(this, this@ShadowSizeFragment, 0))
            dxTitle.text = shadowDx.toInt().toString()
            sliderDx.value = shadowDx
            sliderDx.addOnChangeListener(SliderValueListener(this, this@ShadowSizeFragment))
            dxValue.text = shadowDy.toInt().toString()
            sliderDy.value = shadowDy
            sliderDy.addOnChangeListener(SliderChangeListener(this, this@ShadowSizeFragment, 1))
        }
    }

    private val shadowDx by lazy { requireArguments().getFloat("shadow_dx") }

    private val shadowDy by lazy { requireArguments().getFloat("shadow_dy") }

    private val shadowSize by lazy(ShadowRadiusProvider(this))
}
