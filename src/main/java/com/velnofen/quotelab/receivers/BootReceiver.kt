/*
 * Schedules reminders again when a boot-completed broadcast arrives, using the injected
 * preferences.
 */
package com.velnofen.quotelab.receivers

import android.content.Context
import android.content.Intent
import app.backgrounds.scheduleReminders
import app.category.AppPreferences
import receiver.ReceiverBase
import javax.inject.Inject

class BootReceiver : ReceiverBase() {

    @Inject
    lateinit var prefsStorage: AppPreferences

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Any other action sent to this receiver is ignored.
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            prefsStorage.scheduleReminders(context)
        }
    }
}
