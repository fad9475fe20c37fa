/*
 * Relays both callbacks to the sheet's onSingleQuoteClickListener. A chosen quote also dismisses
 * the sheet.
 */
package app.seeall

import app.galtarex.QuoteClickListener
import com.velnofen.quotelab.models.Quote

class QuoteClickForwarder(val sheet: SeeAllSheet) : QuoteClickListener {
    override fun onQuoteSelected(quote: Quote) {
        sheet.onSingleQuoteClickListener.onQuoteSelected(quote)
    }

    override fun onQuoteChosen(quote: Quote) {
        sheet.onSingleQuoteClickListener.onQuoteChosen(quote)
        sheet.dismiss()
    }
}
