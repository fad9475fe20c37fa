/*
 * Marks the first two quotes in the home slider as liked and inserts them through the quote DAO
 * off the main thread, then opens Favourites and idles until its adapter holds both. A click on a
 * row opens the pager with both quotes at the chosen one. Back returns to Favourites, where a
 * long-press copies the quote and author to the clipboard. BrowseSteps starts the activity, idles
 * it and looks up the current screen and the pager.
 */
package com.velnofen.quotelab.ui.favorites

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.home.QuoteSliderAdapter
import app.seeall.QuotePageFragment
import com.velnofen.quotelab.R
import com.velnofen.quotelab.models.Quote
import com.velnofen.quotelab.ui.BrowseSteps
import com.velnofen.quotelab.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 18: the liked quotes list in Favourites; a tap opens them in the pager at that quote, a long-press copies it. */
@RunWith(RobolectricTestRunner::class)
class FavoriteQuotesTest {
    @Test
    fun favouritesOpenAndCopy() {
        val activity = BrowseSteps.startHome()
        val dao = (BrowseSteps.current(activity) as HomeFragment).getHomeViewModel.quoteRepository.quoteDao
        // The slider's first child is the ViewPager whose adapter holds the quotes shown on home.
        val slider = (activity.findViewById<ViewGroup>(R.id.quotesSlider)!!.getChildAt(0) as ViewPager).adapter as QuoteSliderAdapter
        val liked = slider.quotes.take(2).onEach { it.isLikesByCurrentUser = true }
        BrowseSteps.offMain { liked.forEach(dao::insertQuote) }
        activity.findViewById<View>(R.id.ivFavourites)!!.performClick()
        BrowseSteps.idle(activity) { (BrowseSteps.current(activity) as FavoriteQuotesFragment).singleQuoteAdapter.itemCount == 2 }

        var favourites = BrowseSteps.current(activity) as FavoriteQuotesFragment
        // Compared as sets, so the order of the list is not checked here.
        assertEquals(liked.toSet(), favourites.singleQuoteAdapter.currentList.toSet())
        val chosen = favourites.singleQuoteAdapter.currentList[1]
        // Child 1 is the second laid-out row, matching currentList[1] while the list sits at its
        // top.
        favourites.binding.recyclerView.getChildAt(1).performClick()
        val pager = BrowseSteps.pager(activity)
        assertEquals(2, pager.quotes.size)
        // The page fragment is found by the tag f plus its item id, which is the position by
        // default in a ViewPager2 FragmentStateAdapter.
        val page = pager.childFragmentManager.findFragmentByTag("f${pager.binding.pager.currentItem}") as QuotePageFragment
        assertEquals(chosen, page.requireArguments().getParcelable<Quote>("quote"))

        activity.onBackPressedDispatcher.onBackPressed()
        BrowseSteps.idle(activity)
        // The current screen is read again after back, not taken from the earlier reference.
        favourites = BrowseSteps.current(activity) as FavoriteQuotesFragment
        val copied = favourites.singleQuoteAdapter.currentList[0]
        favourites.binding.recyclerView.getChildAt(0).performLongClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip is the quote, a newline, then "- " and the author.
        assertEquals("${copied.quote}\n- ${copied.author}", clipboard.primaryClip!!.getItemAt(0).text)
    }
}
