/*
 * Checks Home's back handling through the rate-us dialog. The first back press shows the dialog,
 * stores one showing and leaves the activity running. Tapping the rate button starts an
 * ACTION_VIEW intent. After that, a back press finishes the activity without storing another
 * showing. The count is read from a fresh AppPreferences each time, so it reflects stored state
 * rather than dialog state.
 */
package com.velnofen.quotelab.ui.home

import android.content.Intent
import app.category.AppPreferences
import app.dialogs.RateUsDialog
import com.velnofen.quotelab.R
import com.velnofen.quotelab.ui.BrowseSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 13: back on Home asks for a rating (counted); once the user has rated, back leaves the app. */
@RunWith(RobolectricTestRunner::class)
class HomeBackTest {
    @Test
    fun backAsksRatingThenLeaves() {
        val activity = BrowseSteps.startHome()
        activity.onBackPressedDispatcher.onBackPressed()
        BrowseSteps.idle(activity)
        val dialog = BrowseSteps.shown<RateUsDialog>(activity)
        assertEquals(1, AppPreferences(activity).getRateUsDialogShowTimes())
        // The first back press must not leave the app: the dialog takes its place.
        assertFalse(activity.isFinishing)
        assertEquals(listOf(activity.getString(R.string.rate_us), activity.getString(R.string.label_later)),
            listOf(dialog.binding.firstButton.text.toString(), dialog.binding.secondButton.text.toString()))

        dialog.binding.firstButton.performClick()
        // nextStartedActivity takes the intent the shadow recorded for the rate tap; only its
        // action is compared.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        BrowseSteps.idle(activity)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        // Still one: the second back press finished the activity without showing the dialog again.
        assertEquals(1, AppPreferences(activity).getRateUsDialogShowTimes())
    }
}
