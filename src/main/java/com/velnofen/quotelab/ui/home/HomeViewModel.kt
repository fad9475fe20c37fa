/*
 * Loads home data for the fragment: each value on refreshTrigger builds new quote and category
 * resources and merges them into one LiveData of pairs. The init block fires the trigger once, so
 * loading starts when the view model is created.
 */
package com.velnofen.quotelab.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.velnofen.quotelab.models.CategorySubCategory
import com.velnofen.quotelab.models.Quote
import app.observers.ResultObserver
import quote.repo.CategoryNetworkResource
import quote.repo.CategoryRepository
import quote.repo.LanguageQuotesResource
import quote.repo.QuoteRepository
import app.model.Resource

class HomeViewModel(val categoryRepository: CategoryRepository, val quoteRepository: QuoteRepository) : ViewModel() {

    val refreshTrigger = MutableLiveData<Unit>()
    /**
     * switchMap drops the previous mediator's sources on each trigger, so only the newest
     * resources reach the observer.
     */
    val combinedData: LiveData<Pair<Resource<List<Quote>>?, Resource<List<CategorySubCategory>>?>> =
        Transformations.switchMap(refreshTrigger) {
            val quotes = LanguageQuotesResource(quoteRepository, quoteRepository.appExecutors).result
            val categories = CategoryNetworkResource(categoryRepository, categoryRepository.appExecutors).result
            // Emits a new pair whenever either of the two sources changes
            val combined = MediatorLiveData<Pair<Resource<List<Quote>>?, Resource<List<CategorySubCategory>>?>>()
            combined.addSource(quotes, ResultObserver(combined, QuotesAndCategoriesCombiner, quotes, categories, 0))
            combined.addSource(categories, ResultObserver(combined, QuotesAndCategoriesCombiner, quotes, categories, 1))
            combined
        }

    init {
        refreshTrigger.value = Unit
    }

    /**
     * Pairs both resources unchanged, nulls included.
     */
    object QuotesAndCategoriesCombiner :
        (Resource<List<Quote>>?, Resource<List<CategorySubCategory>>?) -> Pair<Resource<List<Quote>>?, Resource<List<CategorySubCategory>>?> {
        override fun invoke(
            quotes: Resource<List<Quote>>?,
            categories: Resource<List<CategorySubCategory>>?
        ) = Pair(quotes, categories)
    }

}
