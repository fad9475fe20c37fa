package com.velnofen.quotelab

import app.backgrounds.CrashlyticsTree
import di.BaseApplication
import timber.log.Timber

class QuoteLabApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        val tree = CrashlyticsTree()
        // Register the tree with the logger.
        Timber.plant(tree)
    }
}
