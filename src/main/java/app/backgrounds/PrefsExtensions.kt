/*
 * Stores one value under a PreferenceKey's name, choosing the typed setter by the value's runtime
 * type. Each call runs its own edit block.
 */
package app.backgrounds

import android.content.SharedPreferences
import androidx.core.content.edit
import com.velnofen.quotelab.db.PreferenceKey

fun SharedPreferences.putPreference(pairs: PreferenceKey, value: Any?) {
    val name = pairs.value
    when (value) {
        is String? -> {
            edit {
                putString(name, value)
            }
        }
        is Int -> {
            edit {
                putInt(name, value)
            }
        }
        is Boolean -> {
            edit {
                putBoolean(name, value)
            }
        }
        is Float -> {
            edit {
                putFloat(name, value)
            }
        }
        is Long -> {
            edit {
                putLong(name, value)
            }
        }
        else -> {
            // Any other type, such as Double or Set, throws.
            throw UnsupportedOperationException("Not yet implemented")
        }
    }
}
