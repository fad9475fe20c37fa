/*
 * Takes a FirestoreSource in its constructor and exposes it unchanged as firebaseRepository for
 * the fragment.
 */
package com.velnofen.quotelab.ui.profile.suggestNewQuote

import androidx.lifecycle.ViewModel
import quote.repo.FirestoreSource

class SuggestNewQuoteViewModel constructor(
    quoteSuggestionsRepository: FirestoreSource
) : ViewModel() {

    val firebaseRepository: FirestoreSource =
        quoteSuggestionsRepository

}
