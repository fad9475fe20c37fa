/*
 * Parses used custom colors from a comma-separated preference string. For example, "5,,12" gives
 * [5, 12], while a non-numeric entry throws NumberFormatException.
 */
package quote.repo

import app.category.AppPreferences

class UsedCustomColorsStore(val prefsStorage: AppPreferences) {
    fun getUsedCustomColors(): List<Int> {
        val usedColorsStr = prefsStorage.preferences.getString("USED_CUSTOM_COLORS", "") as String
        return usedColorsStr.split(",")
            .filter { it.isNotBlank() }
            .map(String::toInt)
    }
}
