/*
 * Drives the intro screen under Robolectric. It builds and settles the activity, clicks the
 * privacy row and checks that a view intent with an https address was started. It then clicks next
 * and checks the stored flag, the started host and that the intro is finishing.
 */
package com.velnofen.quotelab.ui.intro

import android.content.Intent
import android.view.View
import app.category.AppPreferences
import com.velnofen.quotelab.R
import com.velnofen.quotelab.ui.host.HostActivity
import com.velnofen.quotelab.ui.host.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 2: the intro's privacy link opens a web page; "next" records that the intro was seen and opens the host. */
@RunWith(RobolectricTestRunner::class)
class IntroTest {
    @Test
    fun privacyLinkOpensUrlAndNextRecordsSeenAndOpensHost() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        settle()

        intro.findViewById<View>(R.id.layoutPrivacyPolicy)!!.performClick()
        // nextStartedActivity takes the oldest unread intent off the shadow's queue, so the link's
        // intent is read here before the next click queues the host's intent.
        val link = shadowOf(intro).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        // Only the scheme is checked, so any https page passes.
        assertTrue(link.data.toString().startsWith("https://"))

        intro.findViewById<View>(R.id.buNext)!!.performClick()
        // Reads the raw key directly; with the default false, the assertion fails if the key was
        // never written.
        assertTrue(AppPreferences(intro).preferences.getBoolean("did_user_view_app_intro", false))
        assertEquals(HostActivity::class.java.name, shadowOf(intro).nextStartedActivity.component?.className)
        assertTrue(intro.isFinishing)
    }
}
