// Stand-in for Firebase Crashlytics (not on Maven Central; its service needs the app's own Firebase
// project): log lines go to the device log.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    fun log(message: String) {
        Log.i("Crashlytics", message)
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
