/*
 * Gives the pager fragment and its page listener the quote repository.
 */
package com.velnofen.quotelab.ui.quotepager

import androidx.lifecycle.ViewModel
import quote.repo.QuoteRepository

class QuotesPagerViewModel(
        val quoteRepository: QuoteRepository
) : ViewModel()
