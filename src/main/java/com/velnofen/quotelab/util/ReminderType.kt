package com.velnofen.quotelab.util

/**
 * The two daily reminders; each has its own alarm request code, time and on/off preference.
 */
enum class ReminderType {
    MORNING, EVENING
}
