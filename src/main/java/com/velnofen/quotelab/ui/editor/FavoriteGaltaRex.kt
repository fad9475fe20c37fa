/*
 * Handles clicks in the favorite-quote picker: selecting a quote copies it to the clipboard with a
 * toast and an analytics event, while choosing one hands it back as a fragment result and closes
 * the picker.
 */
package com.velnofen.quotelab.ui.editor

import app.ads.popBackStack
import app.ads.returnResult
import app.ads.showToast
import app.galtarex.QuoteClickListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.velnofen.quotelab.R
import com.velnofen.quotelab.models.Quote
import app.ads.copyToClipboard

class FavoriteGaltaRex(private val fragment: SelectFromFavoriteQuotesFragment) :
    QuoteClickListener {
    override fun onQuoteSelected(quote: Quote) {
        // The author line is added only when the author is not blank, so "Be kind" by "Someone" is
        // copied as "Be kind\n- Someone".
        fragment.requireContext().copyToClipboard(
            quote.quote + if (quote.author.isBlank()) "" else "\n- ${quote.author}"
        )
        fragment.showToast(R.string.toast_copied_to_clipboard)
        // Logs the quote id and language under this picker's fixed screen tag.
        fragment.firebaseAnalytics.logEvent("copy_quote") {
            param("screen", "SFFQF")
            param(FirebaseAnalytics.Param.ITEM_ID, quote.id)
            param("language", quote.language)
        }
    }

    override fun onQuoteChosen(quote: Quote) {
        fragment.returnResult("RESULT_FAVORITE_QUOTE", quote)
        fragment.popBackStack()
    }
}
