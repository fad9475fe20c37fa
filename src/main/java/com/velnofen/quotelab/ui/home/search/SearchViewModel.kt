/*
 * Turns the search text into a list of results that the fragment observes.
 */
package com.velnofen.quotelab.ui.home.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.velnofen.quotelab.models.SearchResultType
import app.model.SearchResult
import app.observers.ResultObserver
import quote.repo.SearchRepository

class SearchViewModel(val searchRepository: SearchRepository): ViewModel() {

    /**
     * Holds no value at first, so searchResults emits nothing until the fragment sets it.
     */
    var searchText = MutableLiveData<String>()

    /**
     * switchMap creates a new MediatorLiveData for each new text and drops the previous query
     * source.
     */
    var searchResults: LiveData<List<SearchResult>> = searchText.switchMap { text ->
        val recentHistory = searchRepository.preferences.getRecentSearchResults().map { SearchResult(it, SearchResultType.RECENT_SEARCH_RESULT) }
        val result = MediatorLiveData<List<SearchResult>>()
        // Blank text, whether empty or only spaces, skips the database query and returns just the
        // history.
        if (!text.isBlank()) {
            // "%" wildcards make the query match the text anywhere
            val search = searchRepository.dao.observeTitles("%$text%", searchRepository.preferences.getAppLanguage())
            result.addSource(search, ResultObserver(result, search, recentHistory, text))
        } else result.value = recentHistory
        result
    }
}
