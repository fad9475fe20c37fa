package com.velnofen.quotelab

import app.backgrounds.CrashlyticsTree
import di.BaseApplication
import timber.log.Timber

class QuoteLabApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        // Plant the tree into Timber, the logger the app's callers log through.
        Timber.plant(CrashlyticsTree())
    }
}
