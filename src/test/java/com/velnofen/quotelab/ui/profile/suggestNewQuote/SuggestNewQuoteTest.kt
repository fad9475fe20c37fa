/*
 * Opens the add-quote screen from Profile and submits suggestions, reading the quoteSuggestions
 * collection around each submit. An empty form must show the too-short toast and leave the
 * collection's size unchanged. A filled form must add one document matching the quote, author,
 * email, language "en" and accepted false, then return to Profile. With the default network
 * inactive, a filled quote must show the connection toast, write nothing and stay on the screen.
 */
package com.velnofen.quotelab.ui.profile.suggestNewQuote

import android.net.ConnectivityManager
import android.widget.EditText
import com.google.firebase.firestore.FirebaseFirestore
import com.velnofen.quotelab.R
import com.velnofen.quotelab.ui.profile.ProfileHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 30: an empty suggestion is refused with a message; a filled one is written to quoteSuggestions. */
@RunWith(RobolectricTestRunner::class)
class SuggestNewQuoteTest {
    private val suggestions = FirebaseFirestore.getInstance().collection("quoteSuggestions")

    @Test
    fun emptyIsRefusedFilledIsWritten() {
        val host = ProfileHost()
        host.click(R.id.containerAddQuote)
        // The count is taken after the screen opens, so only writes made by the submit click
        // change it.
        val before = suggestions.get().result.size()
        host.click(R.id.buSuggestNewQuote)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.quote_is_too_short), ShadowToast.getTextOfLatestToast())
        assertEquals(before, suggestions.get().result.size())

        val view = host.current().requireView()
        val quote = "Little by little, one travels far."
        view.findViewById<EditText>(R.id.etQuote)!!.setText(quote)
        view.findViewById<EditText>(R.id.etAuthor)!!.setText("Proverb")
        view.findViewById<EditText>(R.id.etEmail)!!.setText("reader@example.com")
        host.click(R.id.buSuggestNewQuote)
        // Each whereEqualTo narrows the query further, so a size of 1 means one document matches
        // every field at once.
        val written = suggestions.whereEqualTo("quote", quote).whereEqualTo("author", "Proverb")
            .whereEqualTo("email", "reader@example.com").whereEqualTo("language", "en").whereEqualTo("accepted", false)
        assertEquals(1, written.get().result.size())
        assertEquals(R.id.profileFragment, host.destination())
    }

    @Test
    fun offlineSuggestionIsRefused() {
        val host = ProfileHost()
        host.click(R.id.containerAddQuote)
        // The network is turned off after the screen opens but before the text is filled and
        // submitted.
        shadowOf(host.activity.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        val quote = "A journey of a thousand miles begins with a single step."
        host.current().requireView().findViewById<EditText>(R.id.etQuote)!!.setText(quote)
        host.click(R.id.buSuggestNewQuote)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.check_internet_connection), ShadowToast.getTextOfLatestToast())
        assertEquals(0, suggestions.whereEqualTo("quote", quote).get().result.size())
        assertEquals(R.id.addQuoteFragment, host.destination())
    }
}
