/*
 * Handles an alarm broadcast by logging its extras, queuing a DispatchTask built from this
 * receiver and the context on the disk IO executor, and then scheduling reminders again from the
 * stored preferences. super.onReceive runs first, before any injected field is read.
 */
package com.velnofen.quotelab.receivers

import android.content.Context
import android.content.Intent
import app.backgrounds.AppExecutors
import app.backgrounds.scheduleReminders
import app.category.AppPreferences
import timber.log.Timber
import receiver.ReceiverBase
import app.tasks.DispatchTask
import javax.inject.Inject
import quote.repo.QuoteRepository

class AlarmReceiver : ReceiverBase() {

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    @Inject
    lateinit var quoteRepository: QuoteRepository

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var prefsStorage: AppPreferences

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        Timber.tag("AlarmReceiver").d("onReceive: received ${intent.extras}")
        // The task runs on the diskIO executor, so onReceive returns without waiting for it.
        appExecutors.diskIO.execute(DispatchTask(this, context))
        prefsStorage.scheduleReminders(context)
    }
}
