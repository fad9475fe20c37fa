/*
 * Handles taps on search result rows and long presses on recent search rows. A tap moves the title
 * to the front of the stored history and then looks up a sub-category with that title so it can
 * navigate. A long press opens a confirmation dialog whose confirm action is handled by
 * RemoveHistoryConfirmListener.
 */
package com.velnofen.quotelab.ui.home.search

import androidx.lifecycle.Observer
import com.velnofen.quotelab.R
import app.search.SearchHistoryAdapter
import app.dialogs.ConfirmationDialog
import app.model.SearchResult
import app.ads.resolveThemeColor
import app.ads.navController
import app.ads.showDialog
import app.observers.observeOnce

class SearchHistoryListener(private val fragment: SearchFragment): SearchHistoryAdapter.Callback {

    override fun onSearchResultClicked(searchResult: SearchResult) {
        val title = searchResult.title
        val preferences = fragment.viewModel.searchRepository.preferences
        // Put the chosen title at the top of the recent searches
        val history = preferences.getRecentSearchResults().toMutableList()
        // The title is inserted at index 0 and no earlier copy is removed, so a title searched
        // twice is stored twice.
        history.add(0, title)
        preferences.setRecentSearchResults(history)
        // observeOnce takes just one emission from this lookup, so later database changes do not
        // trigger a second navigation.
        val quotes = fragment.viewModel.searchRepository.dao.observeSubCategoryByTitle(title)
        // Navigation happens only when a sub-category has this title. A null result leaves the
        // user on the search screen.
        quotes.observeOnce(fragment.viewLifecycleOwner,
            Observer {
                if (it != null) {
                    // The sub-category found is passed as the first argument, and the second is
                    // passed as null.
                    fragment.navController.navigate(
                        SearchFragmentDirections.actionSearchFragmentToQuoteFragment(
                            it, null
                        )
                    )
                }
            }
        )
    }

    override fun onRecentSearchLongClicked(title: String) {
        val removeSearchQuery = ConfirmationDialog.newInstance(
            fragment.getString(R.string.search_history),
            fragment.getString(R.string.are_you_sure_you_want_to_remove_x_from_search_history, title),
            fragment.getString(R.string.remove),
            buttonColor = fragment.requireContext().resolveThemeColor(R.attr.errorColor)
        )
        removeSearchQuery.setConfirmedListener(RemoveHistoryConfirmListener(fragment, title))
        // Removal happens only if the user confirms; dismissing the dialog leaves the history
        // unchanged.
        fragment.showDialog(removeSearchQuery)
    }
}
