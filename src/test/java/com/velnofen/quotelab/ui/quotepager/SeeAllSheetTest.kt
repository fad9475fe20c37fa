/*
 * Opens the Proverbs pager from Home and its see-all sheet, then drives the sheet's list through
 * its QuoteAdapter. Search text narrows the four listed quotes: a word in different case leaves
 * one, unknown words leave none and show the no-result text, and the author's name keeps all four.
 * The test also clicks the social icon and taps a row, which must jump the pager to that quote and
 * close the sheet. It then reopens the sheet and long-presses a row, which must copy the quote and
 * author and close the sheet while the pager stays current.
 */
package com.velnofen.quotelab.ui.quotepager

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import app.fonts.QuoteAdapter
import app.seeall.SeeAllSheet
import com.velnofen.quotelab.R
import com.velnofen.quotelab.ui.BrowseSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 12: the pager's see-all sheet lists the quotes, filters them, jumps to one, copies one, opens a social link. */
@RunWith(RobolectricTestRunner::class)
class SeeAllSheetTest {
    @Test
    fun seeAllListsFiltersJumpsCopies() {
        val activity = BrowseSteps.startHome()
        (BrowseSteps.findText(activity.window.decorView, "Proverbs")!!.parent as View).performClick()
        val pager = BrowseSteps.pager(activity)
        pager.requireView().findViewById<View>(R.id.tvSeeAll)!!.performClick()
        BrowseSteps.idle(activity)
        var sheet = BrowseSteps.shown<SeeAllSheet>(activity)
        val list = sheet.binding.recyclerView
        assertEquals(4, list.adapter!!.itemCount)
        // "LOUDER" must find a quote written in lower case, so the search has to ignore case; the
        // idle waits until the adapter holds exactly one item.
        sheet.binding.etSearch.setText("LOUDER"); BrowseSteps.idle(activity) { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("Actions speak louder than words."), (list.adapter as QuoteAdapter).currentList.map { it.quote })
        sheet.binding.etSearch.setText("no such words"); BrowseSteps.idle(activity) { list.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, sheet.binding.tvNoSuchResult.visibility)
        sheet.binding.etSearch.setText("Proverb"); BrowseSteps.idle(activity) { list.adapter!!.itemCount == 4 } // the author
        assertEquals(4, list.adapter!!.itemCount)

        sheet.binding.ivInstagram.performClick()
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://www.instagram.com/", link.action to link.dataString)

        // The list is idled before currentList is read, so the rows reflect the last search, which
        // shows all four quotes.
        BrowseSteps.idle(activity)
        // The quote at adapter position 2 is kept so it can be compared with the pager's current
        // page after the tap on the third child.
        val chosen = (list.adapter as QuoteAdapter).currentList[2]
        list.getChildAt(2).performClick()
        BrowseSteps.idle(activity)
        assertEquals(chosen, pager.quotes[pager.binding.pager.currentItem])
        assertFalse(sheet.isAdded)

        pager.requireView().findViewById<View>(R.id.tvSeeAll)!!.performClick()
        BrowseSteps.idle(activity)
        // The sheet is looked up again because the tap closed the previous instance.
        sheet = BrowseSteps.shown<SeeAllSheet>(activity)
        val copied = (sheet.binding.recyclerView.adapter as QuoteAdapter).currentList[0]
        sheet.binding.recyclerView.getChildAt(0).performLongClick()
        BrowseSteps.idle(activity)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text is the quote, a newline, a dash and a space, then the author, taken from
        // the first listed quote.
        assertEquals("${copied.quote}\n- ${copied.author}", clipboard.primaryClip!!.getItemAt(0).text)
        // The copy closes the sheet and stays on the pager.
        assertEquals(pager, BrowseSteps.current(activity))
        assertFalse(sheet.isAdded)
    }
}
