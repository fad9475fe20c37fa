// Stand-in for Firebase Analytics (not on Maven Central; its service needs the app's own Firebase
// project): each event is written to the device log with its parameters.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics internal constructor() {

    fun logEvent(name: String, params: Bundle?) {
        val text = params?.keySet()?.joinToString { "$it=${params.get(it)}" } ?: ""
        Log.i("FirebaseAnalytics", "$name($text)")
    }

    object Param {
        const val ITEM_ID = "item_id"
        const val ITEM_NAME = "item_name"
    }
}
