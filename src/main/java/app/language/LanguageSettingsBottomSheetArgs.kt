/*
 * Navigation arguments for the language settings bottom sheet, read from a Bundle; restartApp
 * falls back to false when its key is absent.
 */
package app.language

import android.os.Bundle
import androidx.navigation.NavArgs

data class LanguageSettingsBottomSheetArgs(val restartApp: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LanguageSettingsBottomSheetArgs {
            // Sets the class loader so the bundle unparcels with this class's loader.
            bundle.classLoader = LanguageSettingsBottomSheetArgs::class.java.classLoader
            val __restartApp: Boolean
            if (bundle.containsKey("restartApp")) {
                __restartApp = bundle.getBoolean("restartApp")
            } else {
                __restartApp = false
            }
            return LanguageSettingsBottomSheetArgs(__restartApp)
        }
    }
}
