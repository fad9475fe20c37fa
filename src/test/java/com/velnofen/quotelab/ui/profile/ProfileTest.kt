/*
 * Opens Profile through ProfileHost and clicks each entry in turn, reading either the next started
 * intent or the nav controller's current destination right after each click. The rate row must
 * start a view intent on the store page. The share row must start a chooser that wraps a send
 * intent whose text ends with the app's details query. The social row must open its page, and five
 * entries must each navigate to their own destination.
 */
package com.velnofen.quotelab.ui.profile

import android.content.Intent
import com.velnofen.quotelab.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 26: Profile's entries open the store page, the share chooser, the social pages and their screens. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @Test
    fun profileEntriesOpenTheirTargets() {
        val host = ProfileHost()
        assertEquals(R.id.profileFragment, host.destination())

        host.click(R.id.rlRateUs)
        val market = host.nextStarted()
        assertEquals(Intent.ACTION_VIEW to "https://play.google.com/store/apps/details?id=com.example.app",
            market.action to market.dataString)

        host.click(R.id.rlShare)
        val chooser = host.nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the actual share intent in its EXTRA_INTENT extra, and only that
        // inner intent holds the action and the text.
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assert(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=com.example.app"))

        host.click(R.id.rlFollowUsOnFacebook)
        assertEquals("https://www.facebook.com/example.account/", host.nextStarted().dataString)

        val screens = listOf(
            R.id.ivSettings to R.id.settingsFragment,
            R.id.containerNotifications to R.id.notificationsSettingsFragment,
            R.id.containerFavorites to R.id.favoriteQuotesFragment,
            R.id.containerHashtags to R.id.hashtagsFragment,
            R.id.containerAddQuote to R.id.addQuoteFragment
        )
        // After each screen the test pops the back stack and idles before the next click, because
        // ProfileHost.click looks the entry up in the current fragment's views, which must be
        // Profile again.
        for ((entry, screen) in screens) {
            host.click(entry)
            assertEquals(screen, host.destination())
            host.activity.navController.popBackStack()
            host.idle()
        }
    }
}
