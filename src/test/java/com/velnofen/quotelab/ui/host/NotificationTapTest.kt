/*
 * Stores a quote through the host's Room DAO, then calls AlarmReceiver directly. It reads the tap
 * intent from notification id 1 and starts a new host with it. The pager that opens must hold
 * exactly one quote, whose id matches the intent's extra. The expected id comes from the intent,
 * not from the inserted quote.
 */
package com.velnofen.quotelab.ui.host

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.velnofen.quotelab.R
import com.velnofen.quotelab.models.Quote
import com.velnofen.quotelab.receivers.AlarmReceiver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/** Job 6: the reminder's notification carries its quote's id; tapping it opens the host's pager on that quote. */
@RunWith(RobolectricTestRunner::class)
class NotificationTapTest {
    @Test
    fun reminderTapOpensHostOnItsQuote() {
        val first = startHost()
        val quote = Quote("Be kind", "en", "sub", "A", "2024-01-01").apply { id = "reminder-quote" }
        // Room rejects queries on the main thread by default; join makes the row exist before the
        // receiver runs.
        thread { first.viewModel.quoteRepository.quoteDao.insertQuote(quote) }.join()

        AlarmReceiver().onReceive(first, Intent())
        val notifications = shadowOf(first.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // If notification 1 never appears within the 30 rounds, the next line fails on null.
        settleUntil { notifications.getNotification(1) != null }
        // savedIntent is the intent the notification's PendingIntent wraps.
        val tap = shadowOf(notifications.getNotification(1).contentIntent).savedIntent
        val quoteId = tap.getStringExtra(HostActivity.EXTRA_QUOTE_ID)

        val host = startHost(tap)
        settleUntil { host.navController.currentDestination?.id == R.id.quotesPagerFragment }
        assertEquals(R.id.quotesPagerFragment, host.navController.currentDestination?.id)
        val shown = host.navController.currentBackStackEntry!!.arguments!!.getParcelableArray("quotes")!!
        // single() also asserts that exactly one quote was passed to the pager.
        assertEquals(quoteId, (shown.single() as Quote).id)
    }
}
