/*
 * Holds two tests of the language sheet. On a first visit ProfileHost stays on Home, where the
 * sheet is found, row 1 is chosen and saved, and a restart intent to Splash that clears the task
 * is checked. Splash and then the host are built from the started intents to check the Arabic
 * locale and the right-to-left layout. From Settings, saving row 0 writes no language and stays on
 * Settings, while saving row 1 stores Arabic, starts nothing and navigates Home.
 */
package com.velnofen.quotelab.ui.profile.settings.language

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.backgrounds.putPreference
import com.velnofen.quotelab.R
import com.velnofen.quotelab.db.PreferenceKey
import com.velnofen.quotelab.ui.SplashActivity
import com.velnofen.quotelab.ui.host.HostActivity
import com.velnofen.quotelab.ui.profile.ProfileHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 28: on the first visit Home offers the languages; choosing Arabic saves it and restarts through Splash in Arabic,
 * with the host laid out right to left.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageSettingsTest {
    @Test
    fun chosenLanguageRestartsTheAppInIt() {
        val host = ProfileHost(firstVisit = true)
        val sheet = host.find<LanguageSettingsBottomSheet>()
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.rvLanguages)!!
        // Row 1 is the row whose save the test expects to store "ar".
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        sheet.requireView().findViewById<View>(R.id.buSave)!!.performClick()
        host.idle()

        assertEquals("ar", host.prefs.getAppLanguage())
        val restart = host.nextStarted()
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        // Masking with both flags and comparing the result to both checks that each flag is set,
        // whatever other flags the intent carries.
        assertTrue(restart.flags and (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK) ==
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)

        // The intro flag is set before Splash is built. The host is then built from whatever
        // intent Splash starts.
        host.prefs.preferences.putPreference(PreferenceKey.APP_INTRO_SHOWED_BEFORE, true)
        // Splash is built from the restart intent itself, so it starts with the extras and flags
        // the restart carries.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, restart).setup().get()
        assertEquals("ar", splash.resources.configuration.locales[0].language)
        val arabicHost = Robolectric.buildActivity(HostActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabicHost.window.decorView.layoutDirection)
    }

    @Test
    fun fromSettingsTheSameLanguageChangesNothingAnotherNavigatesHome() {
        val host = ProfileHost()
        host.click(R.id.ivSettings)
        host.click(R.id.rlLanguage)
        fun save(row: Int) {
            val sheet = host.find<LanguageSettingsBottomSheet>().requireView()
            sheet.findViewById<RecyclerView>(R.id.rvLanguages)!!.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            sheet.findViewById<View>(R.id.buSave)!!.performClick()
            host.idle()
        }
        save(0)
        // Saving row 0 from Settings must leave the app_language key absent rather than write a
        // value, and the sheet must close back to Settings.
        assertFalse(host.prefs.preferences.contains("app_language"))
        assertEquals(R.id.settingsFragment, host.destination())

        host.click(R.id.rlLanguage)
        save(1)
        assertEquals("ar", host.prefs.getAppLanguage())
        // Unlike the first visit, a change made from Settings starts no activity, so the queue of
        // started intents stays empty.
        assertNull(host.nextStarted())
        assertEquals(R.id.homeFragment, host.destination())
    }
}
