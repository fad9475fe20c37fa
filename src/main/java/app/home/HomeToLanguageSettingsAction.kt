/*
 * Navigation directions for the action R.id.action_homeFragment_to_languageSettingsBottomSheet,
 * passing one restartApp flag, false by default, in the argument bundle.
 */
package app.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velnofen.quotelab.R

data class HomeToLanguageSettingsAction(
    val restartApp: Boolean = false
) : NavDirections {

    override fun getActionId(): Int = R.id.action_homeFragment_to_languageSettingsBottomSheet

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("restartApp", this.restartApp)
        return result
    }

    /**
     * Matches data-class equals, which compares only restartApp: true hashes to 1, false to 0.
     */
    override fun hashCode(): Int = if (restartApp) 1 else 0

    override fun toString(): String =
        "ActionHomeFragmentToLanguageSettingsBottomSheet(restartApp=$restartApp)"
}
