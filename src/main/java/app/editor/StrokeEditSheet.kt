/*
 * Dialog sheet with a two-page pager: stroke size on page 0 and stroke color on page 1, switched
 * only through the two tab labels because swiping is turned off. Both pages start from the
 * "EXTRA_STROKE_SIZE" and "EXTRA_STROKE_COLOR" arguments and forward each change to this sheet's
 * StrokeChangeListener. selectTab moves the pager and swaps the theme tints of the two labels, so
 * the chosen label uses the selected tab background.
 */
package app.editor

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ads.resolveThemeColor
import app.binding.PagerBinding2
import app.galtarex.ColorSelectedListener
import app.selectcolor.SelectColorFragment
import com.velnofen.quotelab.R

class StrokeEditSheet : BindingDialogFragment<PagerBinding2>(R.layout.bottom_sheet_edit_quote_stroke) {

    /**
     * Declared as an inner class so its pages can read the sheet's initial values and its
     * listener.
     */
    inner class StrokePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    val strokeSize = StrokeSizeSheet().apply {
                        arguments = Bundle().apply {
                            // The size page gets its start value under its own key, "stroke_size".
                            putFloat("stroke_size", initialStrokeSize)
                        }
                        listener = object : StrokeSizeSheet.StrokeSizeListener {
                            override fun onStrokeSizeChanged(value: Float) {
                                // The outer label is needed here: inside apply, a bare listener
                                // would refer to the StrokeSizeSheet's own listener.
                                this@StrokeEditSheet.listener?.onSizeChanged(value)
                            }
                        }
                    }
                    strokeSize
                }
                1 -> {
                    val fragment = SelectColorFragment.newInstance(initialStrokeColor)
                    fragment.setColorSelectedListener(object : ColorSelectedListener {
                        override fun onColorSelected(color: Int) {
                            // No receiver here has a listener, so this resolves to the sheet's
                            // listener, which is looked up at each change rather than when the
                            // page is created.
                            listener?.onColorChanged(color)
                        }
                    })
                    fragment
                }
                else -> throw IndexOutOfBoundsException("No item")
            }
        }
    }

    interface StrokeChangeListener {

        fun onSizeChanged(quoteStrokeSize: Float)

        fun onColorChanged(color: Int)
    }

    var listener: StrokeChangeListener? = null

    override fun onBindingReady() {
        with(binding) {
            viewPager.adapter = pagerAdapter
            viewPager.isUserInputEnabled = false
        }
    }

    /**
     * Positions other than 0 and 1 are ignored, leaving the page and the tints unchanged.
     */
    fun selectTab(position: Int) {
        with(binding) {
            when (position) {
                0 -> {
                    viewPager.currentItem = 0
                    leftLabel.backgroundTintList = ColorStateList.valueOf(requireContext().resolveThemeColor(R.attr.secondarySelectedTabBackground))
                    rightLabel.backgroundTintList = ColorStateList.valueOf(requireContext().resolveThemeColor(R.attr.secondaryTabBackground))
                }
                1 -> {
                    viewPager.currentItem = 1
                    leftLabel.backgroundTintList = ColorStateList.valueOf(requireContext().resolveThemeColor(R.attr.secondaryTabBackground))
                    rightLabel.backgroundTintList = ColorStateList.valueOf(requireContext().resolveThemeColor(R.attr.secondarySelectedTabBackground))
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvStrokeSize -> selectTab(0)
            R.id.tvStrokeColor -> selectTab(1)
        }
    }

    private val pagerAdapter by lazy { StrokePagerAdapter(this) }

    /**
     * Read from the arguments the first time a page needs it; a missing size reads as 0f and a
     * missing color as 0.
     */
    private val initialStrokeSize by lazy { requireArguments().getFloat("EXTRA_STROKE_SIZE") }

    private val initialStrokeColor by lazy { requireArguments().getInt("EXTRA_STROKE_COLOR") }

    private val theme = R.style.NoTransparentBottomSheetTheme

    override fun getThemeResId() = theme

    override fun createBindingInitializer(): (PagerBinding2) -> Unit {
        return { binding -> binding.setOnClick(this@StrokeEditSheet) }
    }
}
