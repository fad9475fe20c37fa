/*
 * Refreshes the reminders screen whenever a shared preference changes: it rereads both reminder
 * times into the fragment, then rebinds the switch model from the stored enabled flags and those
 * times.
 */
package screens

import android.content.SharedPreferences
import app.notification.NotificationState
import com.velnofen.quotelab.ui.profile.RemindersSettingsFragment

/** Keeps the reminder switches and times on screen in step with the stored preferences. */
class SettingsPrefListener(private val fragment: RemindersSettingsFragment) :
    SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * The key is ignored, so any change, even an unrelated one, causes a full reread and rebind.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        val prefs = fragment.prefsStorage
        fragment.morningTime = prefs.getMorningNotificationTime()
        fragment.eveningTime = prefs.getEveningNotificationTime()
        fragment.binding.setSwitchModel(
            NotificationState(
                prefs.isMorningNotificationOn(),
                fragment.morningTime,
                prefs.isEveningNotificationOn(),
                fragment.eveningTime
            )
        )
    }
}
