/*
 * Starts Home, turns the network off through BrowseSteps and opens a sub-category, waiting until
 * the pager shows its no-internet animation and message with no quotes. A retry while still
 * offline must only show the connection toast. Once the network is back on, a retry must load five
 * quotes into the same pager.
 */
package com.velnofen.quotelab.ui.quotepager

import android.view.View
import com.velnofen.quotelab.R
import com.velnofen.quotelab.ui.BrowseSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The pager's error path: a sub-category never fetched, opened offline, shows the no-internet state; retry waits for a network, then loads. */
@RunWith(RobolectricTestRunner::class)
class PagerOfflineTest {
    @Test
    fun offlineThenRetry() {
        val activity = BrowseSteps.startHome()
        BrowseSteps.network(false)
        (BrowseSteps.findText(activity.window.decorView, "Philosophy")!!.parent as View).performClick()
        BrowseSteps.idle(activity) { (BrowseSteps.current(activity) as QuotesPagerFragment).binding.lottieNoInternet.visibility == View.VISIBLE }
        val pager = BrowseSteps.current(activity) as QuotesPagerFragment
        assertNotNull(BrowseSteps.findText(pager.requireView(), activity.getString(R.string.no_internet_connection)))
        assertEquals(View.VISIBLE, pager.binding.lottieNoInternet.visibility)
        assertEquals(0, pager.quotes.size)

        val retry = pager.requireView().findViewById<View>(R.id.buRetry)!!
        retry.performClick()
        // The first retry happens while still offline, so it must be refused with the connection
        // toast.
        assertEquals(activity.getString(R.string.check_internet_connection), ShadowToast.getTextOfLatestToast())
        BrowseSteps.network(true)
        retry.performClick()
        // The same pager instance is polled, so the quotes must fill in place rather than on a new
        // screen.
        BrowseSteps.idle(activity) { pager.quotes.isNotEmpty() }
        assertEquals(5, pager.quotes.size)
    }
}
