/*
 * Runs when the user confirms removal of a recent search, deleting that title from the stored
 * history and then refreshing the list on screen.
 */
package com.velnofen.quotelab.ui.home.search

import app.dialogs.ConfirmationDialog

class RemoveHistoryConfirmListener(private val fragment: SearchFragment, private val title: String):
    ConfirmationDialog.ConfirmedListener {
    override fun onConfirmed() {
        val viewModel = fragment.viewModel
        val preferences = viewModel.searchRepository.preferences
        val history = preferences.getRecentSearchResults().toMutableList()
        // Only the first matching entry is removed, and the list is left unchanged if the title is
        // absent.
        history.remove(title)
        preferences.setRecentSearchResults(history)
        // Re-emit the current text so the results are reloaded
        viewModel.searchText.value = viewModel.searchText.value
    }
}
