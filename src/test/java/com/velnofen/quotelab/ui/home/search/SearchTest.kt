package com.velnofen.quotelab.ui.home.search

import android.view.View
import app.dialogs.ConfirmationDialog
import app.model.SearchResult
import app.search.SearchHistoryAdapter
import com.velnofen.quotelab.R
import com.velnofen.quotelab.models.SearchResultType
import com.velnofen.quotelab.ui.BrowseSteps
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 11: typing finds a sub-category, tapping it opens its quotes and keeps it as a recent search; a confirmed long-press removes it. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @Test
    fun searchOpensAndKeepsRecent() {
        val activity = BrowseSteps.startHome()
        activity.findViewById<View>(R.id.ivSearch)!!.performClick()
        BrowseSteps.idle(activity)
        var search = BrowseSteps.current(activity) as SearchFragment
        search.binding.etSearch.setText("verb")
        BrowseSteps.idle(activity) { search.binding.listView.childCount == 1 }
        assertEquals(1, search.binding.listView.childCount)
        search.binding.listView.getChildAt(0).performClick()
        assertEquals("en_proverbs", BrowseSteps.pager(activity).navArgs.subCategory!!.id)

        activity.onBackPressedDispatcher.onBackPressed()
        BrowseSteps.idle(activity) { (BrowseSteps.current(activity) as SearchFragment).viewModel.searchResults.value!![0].type == SearchResultType.RECENT_SEARCH_RESULT }
        search = BrowseSteps.current(activity) as SearchFragment
        val rows = search.binding.listView.adapter as SearchHistoryAdapter
        // The text is kept; the title now lists as a recent search, ahead of the same database title.
        assertEquals(listOf(SearchResult("Proverbs", SearchResultType.RECENT_SEARCH_RESULT)), rows.items)
        search.binding.listView.getChildAt(0).performLongClick()
        BrowseSteps.idle(activity)
        BrowseSteps.shown<ConfirmationDialog>(activity).binding.button.performClick()
        BrowseSteps.idle(activity) { rows.items[0].type == SearchResultType.SEARCH_RESULT }
        assertEquals(emptyList<String>(), search.viewModel.searchRepository.preferences.getRecentSearchResults())
        assertEquals(listOf(SearchResult("Proverbs", SearchResultType.SEARCH_RESULT)), rows.items)
        // A database result is no recent search: a long-press asks nothing.
        search.binding.listView.getChildAt(0).performLongClick()
        BrowseSteps.idle(activity)
        assertEquals(emptyList<ConfirmationDialog>(), search.parentFragmentManager.fragments.filterIsInstance<ConfirmationDialog>())
    }
}
