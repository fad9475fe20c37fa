package com.velnofen.quotelab.ui.home

import android.view.View
import app.dialogs.WatchAdDialog
import com.velnofen.quotelab.R
import com.velnofen.quotelab.ui.BrowseSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job 9: a locked sub-category asks for an ad; once it is watched the sub-category is unlocked in Room and opened. */
@RunWith(RobolectricTestRunner::class)
class LockedSubCategoryTest {
    @Test
    fun watchedAdUnlocksAndOpens() {
        val activity = BrowseSteps.startHome()
        val home = BrowseSteps.current(activity) as HomeFragment
        val patience = BrowseSteps.findText(activity.window.decorView, "Patience")!!.parent as View
        patience.performClick()
        BrowseSteps.idle(activity)
        // The offer names what it unlocks; its buttons carry their words. Closed without watching: Home stays.
        val offer = BrowseSteps.shown<WatchAdDialog>(activity).binding
        assertEquals(listOf(R.string.unlock_this_collection, R.string.label_watch_ad, R.string.label_close).map(activity::getString),
            listOf(offer.secondaryText, offer.button, offer.primaryText).map { it.text.toString() })
        offer.primaryText.performClick()
        BrowseSteps.idle(activity)
        assertEquals(home, BrowseSteps.current(activity))
        patience.performClick()
        BrowseSteps.idle(activity)
        val dialog = BrowseSteps.shown<WatchAdDialog>(activity)
        dialog.binding.button.performClick()
        BrowseSteps.idle(activity)
        // The rewarded ad stand-in: closing its placeholder counts as watched.
        BrowseSteps.findText(ShadowDialog.getLatestDialog().window!!.decorView, "Close")!!.performClick()
        val pager = BrowseSteps.pager(activity)
        assertEquals("en_patience", pager.navArgs.subCategory!!.id)
        assertEquals(3, pager.quotes.size)
        val dao = home.getHomeViewModel.categoryRepository.subCategoryDao
        BrowseSteps.idle(activity) { BrowseSteps.offMain { dao.findSubCategory("en_patience")!!.isAvailableForUser } }
        assertTrue(BrowseSteps.offMain { dao.findSubCategory("en_patience")!!.isAvailableForUser })
        activity.onBackPressedDispatcher.onBackPressed()
        BrowseSteps.idle(activity)
        // Back on Home the tile shows no lock.
        val tile = BrowseSteps.findText(activity.window.decorView, "Patience")!!.parent as View
        assertEquals(View.GONE, tile.findViewById<View>(R.id.ivLock)!!.visibility)
    }
}
