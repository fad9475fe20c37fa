/*
 * Decides the first screen at launch. It sets the dark theme, applies the stored language, and
 * falls back to Language.DEFAULT when the stored code matches no entry. It then starts
 * HostActivity if the intro flag is set, or IntroActivity if it is not.
 */
package com.velnofen.quotelab.ui

import android.os.Bundle
import app.activities.BaseActivity
import app.category.AppPreferences
import app.intent.createIntent
import com.velnofen.quotelab.R
import com.velnofen.quotelab.ui.host.HostActivity
import com.velnofen.quotelab.ui.intro.IntroActivity
import com.velnofen.quotelab.util.Language
import javax.inject.Inject

class SplashActivity : BaseActivity() {

    @Inject
    lateinit var prefsStorage: AppPreferences

    /**
     * The preferences are read only after super.onCreate, so the injected field is in place.
     */
    override fun onCreate(bundle: Bundle?) {
        // Theme has to be set before super.onCreate
        setTheme(R.style.DarkTheme)
        super.onCreate(bundle)

        // Set language
        applyLanguage((Language.fromCode(prefsStorage.getAppLanguage()) ?: Language.DEFAULT).code)

        // Check if user has viewed intro
        val hasViewedIntro = prefsStorage.preferences.getBoolean("did_user_view_app_intro", false)

        startActivity(
            if (hasViewedIntro)
                createIntent(HostActivity::class.java)
            else
                createIntent(IntroActivity::class.java)
        )
        // The splash is finished, so pressing back from the started screen does not return here.
        finish()
    }
}
