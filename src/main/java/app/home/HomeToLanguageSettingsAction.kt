package app.home

import android.os.Bundle
import c1.s_2
import com.velnofen.quotelab.R

data class HomeToLanguageSettingsAction(
    val restartApp: Boolean = false
) : s_2 {

    override fun b(): Int = R.id.action_homeFragment_to_languageSettingsBottomSheet

    override fun a(): Bundle {
        val result = Bundle()
        // The "restartApp" key is the name the receiver of this Bundle must read; renaming it
        // drops the flag.
        result.putBoolean("restartApp", this.restartApp)
        return result
    }

    override fun hashCode(): Int = if (restartApp) 1 else 0

    override fun toString(): String =
        "ActionHomeFragmentToLanguageSettingsBottomSheet(restartApp=$restartApp)"
}
