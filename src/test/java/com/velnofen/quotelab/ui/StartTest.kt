/*
 * Runs SplashActivity twice on the same preferences. With the language set to "ar" and no intro
 * flag, it changes the default locale, starts IntroActivity and finishes. With the intro flag set,
 * it starts HostActivity. The host is then set up from that intent, and its alarms are read from
 * AlarmManager's shadow.
 */
package com.velnofen.quotelab.ui

import android.app.AlarmManager
import app.backgrounds.putPreference
import app.category.AppPreferences
import com.velnofen.quotelab.db.PreferenceKey
import com.velnofen.quotelab.ui.host.HostActivity
import com.velnofen.quotelab.ui.intro.IntroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Job 1: the splash applies the saved language, opens the intro on the first run and the host once it was seen;
 * the host's first start schedules both reminders at their default times.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun splashAppliesLanguageAndOpensIntroThenHost() {
        val prefs = AppPreferences(RuntimeEnvironment.getApplication()).preferences
        // Saved before create because the splash reads it while creating.
        prefs.putPreference(PreferenceKey.APP_LANGUAGE, "ar")

        val first = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        assertEquals("ar", Locale.getDefault().language)
        assertEquals(IntroActivity::class.java.name, shadowOf(first).nextStartedActivity.component?.className)
        assertTrue(first.isFinishing)

        prefs.putPreference(PreferenceKey.APP_INTRO_SHOWED_BEFORE, true)
        val second = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        val opens = shadowOf(second).nextStartedActivity
        assertEquals(HostActivity::class.java.name, opens.component?.className)

        // Started with the splash's own intent, as the launch would deliver it.
        val host = Robolectric.buildActivity(HostActivity::class.java, opens).setup().get()
        val alarms = shadowOf(host.getSystemService(AlarmManager::class.java)).scheduledAlarms
        // Sorting makes the check independent of the order the two alarms were scheduled in.
        val times = alarms.map { SimpleDateFormat("HH:mm", Locale.US).format(Date(it.triggerAtMs)) }
        assertEquals(listOf("09:00", "19:30"), times.sorted())
    }
}
