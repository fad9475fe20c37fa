/*
 * Declares two callbacks that a quote list reports into, each receiving the Quote.
 */
package app.galtarex

import com.velnofen.quotelab.models.Quote

interface QuoteClickListener {
    fun onQuoteSelected(quote: Quote)
    fun onQuoteChosen(quote: Quote)
}
