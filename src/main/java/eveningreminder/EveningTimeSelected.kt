/*
 * On a click, stores the evening picker's time as an HH:mm preference and schedules the evening
 * reminder alarm for that time.
 */
package eveningreminder

import android.view.View
import app.backgrounds.putPreference
import app.backgrounds.scheduleAlarm
import com.google.android.material.timepicker.MaterialTimePicker
import com.velnofen.quotelab.db.PreferenceKey
import com.velnofen.quotelab.ui.profile.RemindersSettingsFragment
import com.velnofen.quotelab.util.ReminderType
import java.util.Locale

/** The evening counterpart of the morning picker's handler (app.fonts.ClickHandler kind 5). */
class EveningTimeSelected(
    private val timePicker: MaterialTimePicker,
    private val fragment: RemindersSettingsFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Zero-padded 24-hour text with ASCII digits whatever the device locale, e.g. hour 7,
        // minute 5 gives "07:05"; the modulo keeps the hour within 0 to 23.
        val time = String.format(Locale.US, "%02d:%02d", timePicker.hour % 24, timePicker.minute)
        fragment.prefsStorage.preferences.putPreference(PreferenceKey.EVENING_NOTIFICATION_TIME, time)
        // Scheduling is given the same string that was just stored, so the preference and the
        // alarm agree.
        ReminderType.EVENING.scheduleAlarm(time, fragment.requireContext())
    }
}
