package com.velnofen.quotelab.receivers

import android.content.Context
import android.content.Intent
import app.backgrounds.scheduleReminders
import app.category.AppPreferences
import app.receivers.BootReceiverBase
import javax.inject.Inject

class BootReceiver : BootReceiverBase() {

    @Inject
    lateinit var prefsStorage: AppPreferences

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Only the boot-completed action reschedules reminders. Any other intent reaching this
        // receiver is ignored.
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            scheduleReminders(prefsStorage, context)
        }
    }
}
