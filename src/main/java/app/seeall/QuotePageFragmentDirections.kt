package app.seeall

import com.velnofen.quotelab.models.Quote
import com.velnofen.quotelab.models.SubCategory

/**
 * The navigation a quote page starts: it reopens its pager with new arguments.
 */
object QuotePageFragmentDirections {
    fun actionQuotesPagerFragmentSelf(
        subCategory: SubCategory? = null,
        quotes: Array<out Quote>? = null,
        position: Int = 0,
        withEndlessScroll: Boolean = false,
        showSeeAllImmediately: Boolean = false,
        showSearchBar: Boolean = true
    ) = ActionQuotesPagerFragmentSelf(
        subCategory, quotes, position, withEndlessScroll, showSeeAllImmediately, showSearchBar
    )
}
