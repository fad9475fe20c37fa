/*
 * Holds the injected QuoteRepository, from which the favorites fragment reads its quotes.
 */
package com.velnofen.quotelab.ui.favorites

import javax.inject.Inject
import androidx.lifecycle.ViewModel
import quote.repo.QuoteRepository

class FavoriteQuotesViewModel @Inject constructor(val quoteRepository: QuoteRepository) :
    ViewModel()
