/*
 * Schedules the morning and evening reminder alarms, each of which sends a broadcast to
 * AlarmReceiver at a chosen time of day. scheduleReminders reads from AppPreferences which
 * reminders are on and their "hours:minutes" strings, then calls scheduleAlarm for each. Each
 * ReminderType has a fixed request code, so scheduling a type again replaces its earlier alarm
 * rather than adding a second one. Each call sets a single alarm for the next time the clock
 * reaches that time, with no repeat interval.
 */
package app.backgrounds

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.category.AppPreferences
import com.velnofen.quotelab.receivers.AlarmReceiver
import com.velnofen.quotelab.util.ReminderType
import java.util.Calendar
import java.util.Locale

/**
 * The codes differ, so the morning and evening PendingIntents never overwrite each other.
 */
fun ReminderType.getAlarmRequestCode(): Int {
    return when (this) {
        ReminderType.MORNING -> 111
        ReminderType.EVENING -> 112
    }
}

fun ReminderType.scheduleAlarm(at: String, context: Context) {
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    // The string must hold at least two colon-separated numbers, for example "07:30" gives 7 and
    // 30. Fewer parts throw IndexOutOfBoundsException, and text that is not a number throws
    // NumberFormatException at toInt.
    val (hours, minutes) = at.split(":")
    // From Android 12 on, a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added
    // there.
    val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }
    val alarmIntent = Intent(context.applicationContext, AlarmReceiver::class.java)
    val pending = PendingIntent.getBroadcast(context.applicationContext, getAlarmRequestCode(), alarmIntent, flags)

    // Seconds and milliseconds stay at the current values, so the alarm fires at the current
    // second within the target minute.
    val calendar: Calendar = Calendar.getInstance(Locale.ENGLISH)
    calendar.timeInMillis = System.currentTimeMillis()
    calendar[Calendar.HOUR_OF_DAY] = hours.toInt()
    calendar[Calendar.MINUTE] = minutes.toInt()

    val now = Calendar.getInstance(Locale.ENGLISH)
    now.add(Calendar.MINUTE, 1)

    // For example, at 08:00:20 with target "08:00", calendar is 08:00:20 today and now is
    // 08:01:20, so the diff is positive and the alarm moves to tomorrow. With target "08:05" the
    // diff is negative and the alarm stays today.
    val timeDiffInMillis = now.timeInMillis - calendar.timeInMillis

    // Times that have passed or are less than a minute away move to the next day
    if (timeDiffInMillis > 0) {
        calendar.add(Calendar.DATE, 1)
    }

    // From S on, the alarm is inexact but may fire in Doze. Older versions use setAlarmClock,
    // which is exact and uses the same intent as the alarm's show intent.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        alarmManager.setAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            calendar.timeInMillis,
            pending,
        )
    } else {
        alarmManager.setAlarmClock(
            AlarmManager.AlarmClockInfo(calendar.timeInMillis, pending),
            pending,
        )
    }
}

/**
 * Schedules each reminder that is turned on, at its own time.
 */
fun AppPreferences.scheduleReminders(context: Context) {
    if (isMorningNotificationOn()) {
        ReminderType.MORNING.scheduleAlarm(getMorningNotificationTime(), context)
    }
    if (isEveningNotificationOn()) {
        ReminderType.EVENING.scheduleAlarm(getEveningNotificationTime(), context)
    }
}
