/*
 * Checks banner and interstitial ads through a ProfileHost driving the host activity. Two private
 * extensions support the checks: showsPlaceholder expects a visible AdView whose first child reads
 * "Ad", and button finds the first Button in a view tree. Home's banner is checked first. Three
 * ad-bearing fragments are then added and removed in single commitNow calls. Finally the design
 * flow at option 3 shows an interstitial dialog, which is closed, after which a different
 * interstitial object and the editor graph are expected.
 */
package com.velnofen.quotelab.ui.host

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.os.bundleOf
import app.seeall.FullScreenAdFragment
import app.seeall.SeeAllSheet
import com.velnofen.quotelab.models.Quote
import com.google.android.gms.ads.AdView
import com.velnofen.quotelab.R
import com.velnofen.quotelab.ui.profile.ProfileHost
import imageselect.ImageSelectSheet
import options.OptionsBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job 32: banners (home, full-screen ad page, image sheet, see-all) show the stand-in's placeholder; the interstitial before the editor shows, closes and is reloaded. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * The casts throw if the view is not an AdView or its first child is not a TextView, failing
     * the test rather than returning false.
     */
    private fun View.showsPlaceholder() =
        (this as AdView).visibility == View.VISIBLE && (getChildAt(0) as TextView).text == "Ad"

    /**
     * Depth first: a leaf that is neither Button nor ViewGroup throws on the cast, runCatching
     * turns that into null and the search moves on; if no child holds a Button, firstNotNullOf
     * throws.
     */
    private fun View.button(): Button = this as? Button
        ?: (this as ViewGroup).let { g -> (0 until g.childCount).firstNotNullOf { runCatching { g.getChildAt(it).button() }.getOrNull() } }

    @Test
    fun bannersShowPlaceholderAndInterstitialShowsAndCloses() {
        val host = ProfileHost()
        val activity = host.activity
        activity.findViewById<View>(R.id.homeFragment)!!.performClick()
        host.idle()
        assertTrue(host.current().requireView().findViewById<View>(R.id.bannerView)!!.showsPlaceholder())

        val page = FullScreenAdFragment()
        val sheet = ImageSelectSheet.newInstance(null, false, false)
        // SeeAllSheet gets its "quotes" argument as an empty list.
        val seeAll = SeeAllSheet().apply { arguments = bundleOf("quotes" to arrayListOf<Quote>()) }
        // commitNow applies the transaction at once, so each fragment's view exists when it is
        // checked after idling.
        activity.supportFragmentManager.beginTransaction().add(R.id.navHostFragment, page).add(sheet, null).add(seeAll, null)
            .commitNow()
        host.idle()
        assertTrue(page.requireView().findViewById<View>(R.id.adView)!!.showsPlaceholder())
        // Loaded: neither "no ads" nor the loading progress and text show.
        listOf(R.id.tvNoAdsToShow, R.id.progressBar, R.id.textView6).forEach { assertFalse(page.requireView().findViewById<View>(it)!!.isShown) }
        assertTrue(sheet.requireView().findViewById<View>(R.id.bannerView)!!.showsPlaceholder())
        assertTrue(seeAll.requireView().findViewById<View>(R.id.adView)!!.showsPlaceholder())
        activity.supportFragmentManager.beginTransaction().remove(page).remove(sheet).remove(seeAll).commitNow()

        // Create a design -> Instagram post: the interstitial shows on the way to the editor.
        activity.findViewById<View>(R.id.ivStartNewDesign)!!.performClick()
        host.idle()
        val options = activity.supportFragmentManager.fragments.filterIsInstance<OptionsBottomSheet>().single()
        // The interstitial loaded before the tap is kept so the reload can be checked by identity.
        val shown = activity.interstitialAd
        // Position 3 is the Instagram post option; findViewHolderForAdapterPosition gives null if
        // that row is not laid out, which fails at the !!.
        options.requireView().findViewById<RecyclerView>(R.id.rvOptions)!!.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        host.idle()
        val ad = ShadowDialog.getLatestDialog()
        assertTrue(ad.isShowing)
        // The first Button found in the ad's window closes it.
        ad.window!!.decorView.button().performClick()
        host.idle()
        assertFalse(ad.isShowing)
        assertNotSame(shown, activity.interstitialAd)
        // Compares the parent graph, so any destination inside the editor sub-graph passes.
        assertEquals(R.id.nav_sub_graph_editor, activity.navController.currentDestination!!.parent!!.id)
    }
}
