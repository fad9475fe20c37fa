package com.velnofen.quotelab

import app.backgrounds.CrashlyticsTree
import di.BaseApplication
import app.logging.a_2
import java.util.ArrayList

class QuoteLabApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        val tree = CrashlyticsTree()
        // Register the tree with the logger and refresh its array snapshot.
        if (tree === a_2.c) {
            throw IllegalArgumentException("Cannot plant Timber into itself.")
        }
        val forest = a_2.a
        // The add and the rebuild of the a_2.b copy share one lock. Concurrent plants cannot leave
        // the copy without a tree.
        synchronized(forest) {
            (forest as ArrayList<a_2.b_2>).add(tree)
            a_2.b = forest.toArray(arrayOfNulls<a_2.b_2>(forest.size))
        }
    }
}
