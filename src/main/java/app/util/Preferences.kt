package app.util

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * The app's default preferences file, the one AppPreferences reads and writes.
 */
@Suppress("DEPRECATION")
val Context.defaultSharedPreferences: SharedPreferences
    get() = PreferenceManager.getDefaultSharedPreferences(this)

/**
 * Drops the elements matching the predicate when apply is true; otherwise keeps them all.
 */
fun <T> Iterable<T>.filterNot(apply: Boolean, predicate: (T) -> Boolean): List<T> =
    if (apply) filterNot(predicate) else toList()
