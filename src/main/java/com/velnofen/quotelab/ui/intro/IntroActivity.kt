/*
 * Shows the intro screen, setting the theme and backgroundColor before super.onCreate and the
 * layout, and switching to themeSensitiveBackgroundColor in onDestroy.
 */
package com.velnofen.quotelab.ui.intro

import android.os.Bundle
import app.activities.BaseActivity
import com.velnofen.quotelab.R
import app.ads.applyTheme
import app.ads.setThemeAttrColor

class IntroActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        applyTheme()
        setThemeAttrColor(R.attr.backgroundColor)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)
    }

    override fun onDestroy() {
        super.onDestroy()
        setThemeAttrColor(R.attr.themeSensitiveBackgroundColor)
    }
}
