/*
 * Shows a bottom sheet with two pages that are switched only by the size and color buttons, since
 * swiping is turned off. Page 0 is a ShadowSizeFragment given the radius, dx and dy from this
 * sheet's own arguments, and page 1 is a color picker given the "color" argument. Every change
 * made on either page is passed on to valueChangeListener. That listener must be assigned before
 * the pages are created.
 */
package app.editor

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ads.resolveThemeColor
import app.binding.PagerBinding
import app.galtarex.ColorSelectedListener
import app.selectcolor.SelectColorFragment
import com.velnofen.quotelab.R

/**
 * This fragment creates a set of pages with shadow properties available for changes
 */
internal class ShadowSheetFragment :
    BindingSheetFragment<PagerBinding>(R.layout.bottom_sheet_edit_quote_shadow) {

    /**
     * Style handed out by getThemeResId for the sheet's dialog.
     */
    private val themeRes = R.style.NoTransparentBottomSheetTheme

    /**
     * Read from the arguments only when the first page is built; requireArguments throws if the
     * sheet has no bundle, and getFloat gives 0 for a missing key.
     */
    private val shadowRadius = lazy { requireArguments().getFloat("shadow_radius") }
    private val shadowDx = lazy { requireArguments().getFloat("shadow_dx") }
    private val shadowDy = lazy { requireArguments().getFloat("shadow_dy") }

    /**
     * Lazy, so one adapter is made, on the first onBindingReady, and is reused afterwards.
     */
    private val pagerAdapter = lazy { ShadowPagerAdapter(this) }

    /**
     * Being lateinit, it must be set by the host before a page reports a change, or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var valueChangeListener: ShadowValueListener

    override fun onBindingReady() {
        binding.pager.apply {
            adapter = pagerAdapter.value

            /* Disable swipe gestures for pager */
            isUserInputEnabled = false
        }
    }

    /**
     * Taps reach this method through the click handler set in createBindingInitializer; ids other
     * than the two tab buttons are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvShadowSize -> selectTab(FIRST_TAB)
            R.id.tvShadowColor -> selectTab(SECOND_TAB)
        }
    }

    /**
     * Moves the pager and swaps the tints, so the chosen tab's view gets the selected background
     * and the other view the plain one; for example, selectTab(1) shows the color page and
     * highlights subtitleView, while an index other than 0 or 1 changes nothing.
     */
    fun selectTab(tabIndex: Int) = when (tabIndex) {
        FIRST_TAB -> {
            with(binding.pager) {
                currentItem = FIRST_TAB
            }
            with(binding.titleView) {
                backgroundTintList = ColorStateList.valueOf(
                    requireContext().resolveThemeColor(R.attr.secondarySelectedTabBackground)
                )
            }
            with(binding.subtitleView) {
                backgroundTintList = ColorStateList.valueOf(
                    requireContext().resolveThemeColor(R.attr.secondaryTabBackground)
                )
            }
        }
        SECOND_TAB -> {
            with(binding.pager) {
                currentItem = SECOND_TAB

            }
            with(binding.subtitleView) {
                backgroundTintList = ColorStateList.valueOf(
                    requireContext().resolveThemeColor(R.attr.secondarySelectedTabBackground)
                )
            }
            with(binding.titleView) {
                backgroundTintList = ColorStateList.valueOf(
                    requireContext().resolveThemeColor(R.attr.secondaryTabBackground)
                )
            }
        }
        else -> {}
    }

    /**
     * Makes this fragment the binding's click handler, which is how onClick receives the tab taps.
     */
    override fun createBindingInitializer(): (PagerBinding.() -> Unit)? =
        {
            setClickHandler(this@ShadowSheetFragment)
        }

    override fun getThemeResId(): Int = themeRes

    /**
     * Default adapter
     */
    inner class ShadowPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        /**
         * Must match the two cases in createFragment, because any other position throws there.
         */
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                FIRST_TAB -> ShadowSizeFragment().apply {

                    /* Create fragment with needed shadow params */
                    val bundle = Bundle()
                    // The same keys as this sheet's arguments are used, so the size page reads its
                    // values the same way.
                    bundle.putFloat("shadow_radius", shadowRadius.value)
                    bundle.putFloat("shadow_dx", shadowDx.value)
                    bundle.putFloat("shadow_dy", shadowDy.value)
                    this.arguments = bundle

                    // Each slider change is relayed straight to the sheet's listener without being
                    // stored here.
                    listener = object : ShadowSizeFragment.ShadowChangeListener {

                        override fun onShadowSizeChanged(size: Float) {
                            valueChangeListener.onRadiusChanged(size)
                        }

                        override fun onShadowDxChanged(dx: Float) {
                            valueChangeListener.onDxChanged(dx)
                        }

                        override fun onShadowDyChanged(dy: Float) {
                            valueChangeListener.onDyChanged(dy)
                        }
                    }
                }
                // The color is read from the arguments each time this page is built instead of
                // being cached like the shadow values.
                SECOND_TAB ->
                    SelectColorFragment.newInstance(requireArguments().getInt("color"))
                        .apply {
                            setColorSelectedListener(object : ColorSelectedListener {
                                override fun onColorSelected(color: Int) {
                                    valueChangeListener.onColorChanged(color)
                                }
                            })
                        }
                else -> throw IndexOutOfBoundsException("No item")
            }
        }
    }

    /**
     * These values serve both as pager positions and as tab ids for selectTab.
     */
    companion object {
        private const val FIRST_TAB = 0
        private const val SECOND_TAB = 1
    }

    /* Define value changed listener */
    interface ShadowValueListener {
        /**
         * Called with the picked color, while the other three methods get the float values from
         * the size page.
         */
        fun onColorChanged(color: Int)
        fun onRadiusChanged(radius: Float)
        fun onDxChanged(dx: Float)
        fun onDyChanged(dy: Float)
    }
}
