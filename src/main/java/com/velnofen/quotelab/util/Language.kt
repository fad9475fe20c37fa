package com.velnofen.quotelab.util

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.velnofen.quotelab.R

/**
 * The app's languages: the code stored under app_language, the name shown in the language list,
 * and the navigation action taken after choosing one without restarting the app.
 */
enum class Language(val code: String, @StringRes val nameRes: Int, @IdRes val navActionId: Int) {
    ENGLISH("en", R.string.language_english, R.id.action_global_homeFragment),
    ARABIC("ar", R.string.language_arabic, R.id.action_global_homeFragment);

    companion object {
        @JvmField
        val DEFAULT = ENGLISH

        @JvmStatic
        fun fromCode(code: String?): Language? = values().firstOrNull { it.code == code }
    }
}
