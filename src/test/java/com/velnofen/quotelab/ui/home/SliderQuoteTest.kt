package com.velnofen.quotelab.ui.home

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.home.QuoteSliderAdapter
import app.seeall.QuotePageFragment
import com.velnofen.quotelab.R
import com.velnofen.quotelab.models.Quote
import com.velnofen.quotelab.ui.BrowseSteps
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 10: tapping the third quote of the Home slider opens the pager at it; paging near the end loads more. */
@RunWith(RobolectricTestRunner::class)
class SliderQuoteTest {
    @Test
    fun sliderQuoteOpensPagerAtIt() {
        val activity = BrowseSteps.startHome()
        val slider = activity.findViewById<View>(R.id.quotesSlider) as android.view.ViewGroup
        val pages = slider.getChildAt(0) as ViewPager
        pages.currentItem = 2
        BrowseSteps.idle(activity)
        val tapped = (pages.adapter as QuoteSliderAdapter).quotes[2]
        generateSequence(BrowseSteps.findText(pages, tapped.quote)) { it.parent as View }.first { it.parent === pages }.performClick()
        val pager = BrowseSteps.pager(activity)
        val page = pager.childFragmentManager.findFragmentByTag("f${pager.binding.pager.currentItem}") as QuotePageFragment
        assertEquals(tapped, page.requireArguments().getParcelable<Quote>("quote"))
        // Endless scroll: a page within three of the end loads ten more quotes, behind an ad page.
        val loaded = pager.quotes.size
        pager.binding.pager.setCurrentItem(pager.quoteViewPagerAdapter.itemCount - 1, false)
        BrowseSteps.idle(activity) { pager.quotes.size > loaded }
        assertEquals(loaded + 10, pager.quotes.size)
        assertEquals(loaded + 11, pager.quoteViewPagerAdapter.itemCount)
    }
}
