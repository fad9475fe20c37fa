/*
 * Reacts to a reminder switch being toggled. It stores the new state under the morning or evening
 * enabled key. It then schedules that reminder's alarm at its stored time, or cancels the pending
 * alarm. The index fixed at construction decides which reminder an instance controls; 1 is morning
 * and any other value is treated as evening.
 */
package screens

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.backgrounds.getAlarmRequestCode
import app.backgrounds.putPreference
import app.backgrounds.scheduleAlarm
import com.suke.widget.SwitchButton
import com.velnofen.quotelab.db.PreferenceKey
import com.velnofen.quotelab.receivers.AlarmReceiver
import com.velnofen.quotelab.ui.profile.RemindersSettingsFragment
import com.velnofen.quotelab.util.ReminderType

/**
 * Reminder switches: index 1 is the morning switch (switchFirst), 0 the evening one
 * (switchSecond). Turning one on stores it and schedules its alarm; turning it off cancels it.
 */
class CheckedChangeListener(
    private val fragment: RemindersSettingsFragment,
    private val index: Int
) : SwitchButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
        val prefs = fragment.prefsStorage
        val morning = index == 1
        val type = if (morning) ReminderType.MORNING else ReminderType.EVENING
        prefs.preferences.putPreference(
            if (morning) PreferenceKey.IS_MORNING_NOTIFICATION_ENABLED else PreferenceKey.IS_EVENING_NOTIFICATION_ENABLED,
            isChecked
        )
        val context = fragment.requireContext()
        // Turning a switch on reads the time already in preferences, so it reuses the last time
        // saved from the picker.
        if (isChecked) {
            type.scheduleAlarm(if (morning) prefs.getMorningNotificationTime() else prefs.getEveningNotificationTime(), context)
        } else {
            cancelAlarm(type, context)
        }
    }

    /** Cancels the PendingIntent scheduleAlarm made for this type (same receiver, request code). */
    private fun cancelAlarm(type: ReminderType, context: Context) {
        // With FLAG_NO_CREATE, getBroadcast returns null instead of creating a PendingIntent when
        // none matches, so a reminder that was never scheduled leaves nothing to cancel and the
        // method returns early. FLAG_IMMUTABLE is added only from Android 12 (S) on.
        val flags = PendingIntent.FLAG_NO_CREATE or
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0
        val intent = Intent(context.applicationContext, AlarmReceiver::class.java)
        val pending = PendingIntent.getBroadcast(context.applicationContext, type.getAlarmRequestCode(), intent, flags)
            ?: return
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(pending)
        // Cancelling the PendingIntent as well as the alarm means a later FLAG_NO_CREATE lookup no
        // longer finds it.
        pending.cancel()
    }
}
