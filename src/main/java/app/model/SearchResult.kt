/*
 * A search hit: its title and the kind of result it is.
 */
package app.model

import com.velnofen.quotelab.models.SearchResultType

data class SearchResult(
    val title: String,
    val type: SearchResultType
)
