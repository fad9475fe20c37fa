package com.velnofen.quotelab.ui.favorites

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.ViewModel
import quote.repo.QuoteRepository

/**
 * Exposes the repository so fragments can observe the favorites DAO directly.
 */
class FavoriteQuotesViewModel @ViewModelInject constructor(val quoteRepository: QuoteRepository) :
    ViewModel()
