/*
 * Wraps an AppPreferences instance, which it exposes unchanged as prefs.
 */
package app.backgrounds

import app.category.AppPreferences

class PrefsHolder(prefsStorage: AppPreferences) {
    val prefs = prefsStorage
}
