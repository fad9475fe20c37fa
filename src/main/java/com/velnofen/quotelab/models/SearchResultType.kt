/*
 * Tells entries from recent searches apart from entries of a current search.
 */
package com.velnofen.quotelab.models

enum class SearchResultType {
    RECENT_SEARCH_RESULT,
    SEARCH_RESULT
}
