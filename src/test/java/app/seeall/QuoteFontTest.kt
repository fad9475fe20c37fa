/*
 * Drives the quote page's font control through QuotePageHost. Taps on the count text step through
 * the free English fonts, and a long press opens SelectFontSheet, where a locked row opens
 * WatchAdDialog. Sheets and dialogs are looked up among the pager's fragments, so each tap is
 * followed by host.idle before the lookup. The test checks three things: the tap cycle wraps back
 * to its start; closing the offer keeps the font locked; and finishing the ad clears the lock,
 * saves the font's path and applies the font to the page.
 */
package app.seeall

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.backgrounds.FontCatalog
import app.dialogs.WatchAdDialog
import app.fonts.FontPickerAdapter
import app.sheets.SelectFontSheet
import com.velnofen.quotelab.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job 15: the quote's font: tap cycles the free fonts, long-press opens the font sheet, a locked font unlocks after an ad. */
@RunWith(RobolectricTestRunner::class)
class QuoteFontTest {
    /**
     * Gives the name the page reports by dropping the "fonts/" prefix and the ".ttf" suffix, so
     * "fonts/Serif.ttf" becomes "Serif".
     */
    private fun nameOf(path: String) = path.replace("fonts/", "").replace(".ttf", "")

    @Test
    fun tapCyclesFreeFontsAndLockedFontUnlocksAfterWatchedAd() {
        val host = QuotePageHost()
        val page = host.page
        // The tap count equals the size of this set, so with three free fonts A, B and C starting
        // on A, the taps record B, C, A, and the last entry is the start again.
        val free = FontCatalog.entries.filter { it.language == "en" && !it.editorOnly && !it.isPremium }.map { nameOf(it.path) }
        val start = page.fontName
        val typeface = page.binding.countText.typeface
        val seen = mutableListOf(start)
        repeat(free.size) {
            page.binding.countText.performClick()
            seen.add(page.fontName)
        }
        // The name has come back to start, but the typeface must be a different object, which
        // shows the taps really set new typefaces.
        assertNotSame(typeface, page.binding.countText.typeface)
        // Every free font once, none locked, and back to the first.
        assertEquals(free.toSet(), seen.toSet())
        assertEquals(start, seen.last())

        page.binding.countText.performLongClick()
        host.idle()
        val sheet = host.sheet(SelectFontSheet::class.java)
        assertTrue(sheet.fontsAdapter.items.none { it.customFont.editorOnly || it.customFont.language != "en" })
        // indexOfFirst gives -1 when no row is locked, and items[-1] then throws, so the catalog
        // needs at least one premium English font.
        val locked = sheet.fontsAdapter.items.indexOfFirst { it.isLocked }
        val font = sheet.fontsAdapter.items[locked].customFont
        val list = host.view(sheet, R.id.rvFonts) as RecyclerView
        // Scrolls first so the RecyclerView binds a holder at that position; for a row off screen,
        // findViewHolderForAdapterPosition returns null and the cast fails.
        fun tapLockedRow() {
            list.scrollToPosition(locked)
            host.idle()
            (list.findViewHolderForAdapterPosition(locked) as FontPickerAdapter.FontViewHolder).binding.contentLayout.performClick()
            host.idle()
        }
        // Closing the offer leaves the font locked.
        tapLockedRow()
        val offer = host.sheet(WatchAdDialog::class.java).binding
        assertEquals(host.app.getString(R.string.unlock_this_font), offer.secondaryText.text.toString())
        offer.primaryText.performClick()
        host.idle()
        assertTrue(sheet.fontsAdapter.items[locked].isLocked)
        assertEquals(start, page.fontName)

        // Watching the (stand-in) rewarded ad to its end unlocks the font, keeps the unlock and puts it on the quote.
        tapLockedRow()
        host.sheet(WatchAdDialog::class.java).binding.button.performClick()
        host.idle()
        // The ad shows as a plain dialog, not a fragment, so it is reached through ShadowDialog,
        // and pressing its first Button ends it.
        val ad = ShadowDialog.getLatestDialog()
        host.views(ad.window!!.decorView) { it is Button }.first().performClick()
        host.idle()
        assertFalse(sheet.fontsAdapter.items[locked].isLocked)
        assertTrue(host.prefs.preferences.getString("UNLOCKED_PREMIUM_FONTS", "")!!.contains(font.path))
        assertEquals(nameOf(font.path), page.fontName)
    }
}
