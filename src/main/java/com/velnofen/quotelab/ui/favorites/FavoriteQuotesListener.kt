/*
 * Handles clicks on the favorites screen: selecting a quote copies it and its author line to the
 * clipboard, shows a toast and logs a copy_quote event, while choosing one opens the quotes pager
 * on the full current list.
 */
package com.velnofen.quotelab.ui.favorites

import app.ads.navigate
import app.ads.showToast
import app.galtarex.QuoteClickListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.velnofen.quotelab.R
import com.velnofen.quotelab.models.Quote
import app.ads.copyToClipboard
import navigation.ActionFavoriteQuotesFragmentToQuotesPagerFragment

class FavoriteQuotesListener(private val fragment: FavoriteQuotesFragment) :
    QuoteClickListener {
    override fun onQuoteSelected(quote: Quote) {
        fragment.requireContext().copyToClipboard(
            quote.quote + if (quote.author.isBlank()) "" else "\n- ${quote.author}"
        )
        fragment.showToast(R.string.toast_copied_to_clipboard)
        fragment.firebaseAnalytics.logEvent("copy_quote") {
            param("screen", "FavoriteQuotesFragment")
            param(FirebaseAnalytics.Param.ITEM_ID, quote.id)
            param("language", quote.language)
        }
    }

    override fun onQuoteChosen(quote: Quote) {
        // The pager gets an array copy of the adapter's current list and the chosen quote's index
        // in it, with endless scroll off and the search bar shown.
        fragment.navigate(
            ActionFavoriteQuotesFragmentToQuotesPagerFragment(
                subCategory = null,
                quotes = fragment.singleQuoteAdapter.currentList.toTypedArray(),
                position = fragment.singleQuoteAdapter.currentList.indexOf(quote),
                withEndlessScroll = false,
                showSeeAllImmediately = false,
                showSearchBar = true
            )
        )
    }
}
