/*
 * Carries a suggested quote with author, email, language and acceptance flag for the
 * quoteSuggestions collection.
 */
package com.velnofen.quotelab.models

data class QuoteSuggestion(val quote: String,  val author: String, val email: String,
                           val isAccepted: Boolean = false, val language: String) {
    companion object {
        const val COLLECTION_NAME = "quoteSuggestions"
    }
}
