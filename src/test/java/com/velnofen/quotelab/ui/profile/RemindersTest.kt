/*
 * Checks the reminders screen and the two alarm receivers against Robolectric's alarm and
 * notification shadows. One test toggles both switches off and on, types a new morning time into
 * the time picker, then toggles them off, comparing the scheduled alarms after each step. The
 * other fires the alarm receiver and matches the posted notification to one quote in the quotes
 * collection. It then cancels every alarm and lets the boot receiver schedule them again.
 */
package com.velnofen.quotelab.ui.profile

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.firebase.firestore.FirebaseFirestore
import com.velnofen.quotelab.R
import com.velnofen.quotelab.models.Quote
import com.velnofen.quotelab.receivers.AlarmReceiver
import com.velnofen.quotelab.receivers.BootReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/** Job 31: the reminder switches and times schedule and cancel both alarms; the alarm posts a quote; boot reschedules. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the time picker's shapes are slow on the legacy Path
class RemindersTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The reminders scheduled through [context]: request code (111 morning, 112 evening) to the time they ring. */
    private fun scheduled(context: Context = app) = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms.associate {
        // associate keys each alarm by its pending intent's request code, so a later alarm with
        // the same code replaces an earlier one. The trigger time is formatted in the default time
        // zone, so an alarm at nine in the morning local time reads "09:00".
        shadowOf(it.operation).requestCode to SimpleDateFormat("HH:mm", Locale.US).format(Date(it.triggerAtMs))
    }

    /**
     * Searches the children depth first and returns the first EditText it finds. firstNotNullOf
     * throws if none exists, which is needed because the picker's text inputs wrap their EditText
     * inside layouts.
     */
    private fun ViewGroup.editText(): EditText =
        (0 until childCount).map { getChildAt(it) }.firstNotNullOf { it as? EditText ?: (it as? ViewGroup)?.editText() }

    @Test
    fun switchesAndTimesScheduleAndCancelBothAlarms() {
        val host = ProfileHost()
        host.click(R.id.containerNotifications)
        val binding = host.find<RemindersSettingsFragment>().binding
        // Shadows the class helper so alarms are read through the host activity's AlarmManager.
        fun scheduled() = scheduled(host.activity)
        fun toggleBoth() {
            binding.switchFirst.toggle()
            binding.switchSecond.toggle()
            // idleFor lets a second pass on the main looper so the switch animations end before
            // alarms are read.
            host.idle(Duration.ofSeconds(1))
        }
        toggleBoth() // Both start on; off, then on again.
        // After the second toggle both switches are on again, so both alarms must be scheduled at
        // their default times.
        toggleBoth()
        assertEquals(mapOf(111 to "09:00", 112 to "19:30"), scheduled())

        // A new morning time typed into the picker.
        host.click(R.id.morningNotificationContainer)
        val picker = host.find<MaterialTimePicker>().requireView()
        // The mode button switches the picker from the clock face to keyboard input, which creates
        // the hour and minute fields looked up next; idling lets that switch finish.
        picker.findViewById<View>(R.id.material_timepicker_mode_button)!!.performClick()
        host.idle()
        picker.findViewById<ViewGroup>(R.id.material_hour_text_input)!!.editText().setText("7")
        picker.findViewById<ViewGroup>(R.id.material_minute_text_input)!!.editText().setText("45")
        picker.findViewById<View>(R.id.material_timepicker_ok_button)!!.performClick()
        host.idle()
        // The stored time is zero-padded: hour "7" and minute "45" become "07:45". Only the
        // morning alarm moves, and the evening one stays at 19:30.
        assertEquals("07:45", host.prefs.getMorningNotificationTime())
        assertEquals(mapOf(111 to "07:45", 112 to "19:30"), scheduled())

        // A third toggle turns both off, so both preference flags must be false and no alarm may
        // remain.
        toggleBoth()
        assertFalse(host.prefs.isMorningNotificationOn() || host.prefs.isEveningNotificationOn())
        assertEquals(emptyMap<Int, String>(), scheduled())
    }

    @Test
    fun alarmPostsAQuoteAndBootReschedules() {
        val host = ProfileHost() // Home has synced the quotes into Room.
        // The receiver is called directly with a plain intent; the idle afterwards lets queued
        // main-looper work run before the notification is read.
        AlarmReceiver().onReceive(app, Intent(app, AlarmReceiver::class.java))
        host.idle()
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // savedIntent reads the intent held inside the notification's content pending intent,
        // which carries the quote id as an extra.
        val opens = shadowOf(posted.contentIntent).savedIntent
        // single() fails unless exactly one document has that id, tying the notification to one
        // stored quote.
        val quote = FirebaseFirestore.getInstance().collection("quotes").whereEqualTo("id", opens.getStringExtra("quote_id"))
            .get().result.toObjects(Quote::class.java).single()
        // The expected text is the quote, a newline, a dash and a space, then the author.
        assertEquals("${quote.quote}\n- ${quote.author}", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Only the request codes are compared here, so both reminders must still be scheduled
        // after the alarm is handled.
        assertEquals(setOf(111, 112), scheduled().keys)

        val alarmManager = app.getSystemService(AlarmManager::class.java)!!
        // Every alarm is cancelled first, so the boot receiver must schedule both from nothing.
        shadowOf(alarmManager).scheduledAlarms.forEach { alarmManager.cancel(it.operation!!) }
        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(mapOf(111 to "09:00", 112 to "19:30"), scheduled())
    }
}
