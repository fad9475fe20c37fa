package com.velnofen.quotelab.ui.quotepager

import android.view.View
import app.seeall.FullScreenAdFragment
import com.google.firebase.firestore.FirebaseFirestore
import com.velnofen.quotelab.ui.BrowseSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 8: tapping a sub-category on Home opens the pager on its quotes, fetched into Room, with an ad page after 12 quotes. */
@RunWith(RobolectricTestRunner::class)
class SubCategoryPagerTest {
    @Test
    fun subCategoryOpensItsQuotes() {
        // The seed holds 3 quotes on seasons; 10 more make 13, one past the 12 quotes after which an ad page comes.
        val quotes = FirebaseFirestore.getInstance().collection("quotes")
        for (i in 1..10) quotes.add(mapOf("id" to "en_seasons_x$i", "quote" to "Season $i", "language" to "en",
            "subCategoryId" to "en_seasons", "author" to "A", "dateOfCreation" to "2021", "likesCount" to 0, "versionNumber" to 1))
        val activity = BrowseSteps.startHome()
        (BrowseSteps.findText(activity.window.decorView, "Seasons")!!.parent as View).performClick()
        val pager = BrowseSteps.pager(activity)
        assertEquals(13, pager.quotes.size)
        assertTrue(pager.quotes.all { it.subCategoryId == "en_seasons" })
        assertEquals(14, pager.quoteViewPagerAdapter.itemCount)
        pager.binding.pager.setCurrentItem(12, false)
        BrowseSteps.idle(activity)
        assertTrue(pager.childFragmentManager.findFragmentByTag("f12") is FullScreenAdFragment)
    }
}
