package app.backgrounds

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/** Timber Tree that writes info-level and higher logs to the Crashlytics log.  */
class CrashlyticsTree : Timber.Tree() {
  override fun log(
    priority: Int,
    tag: String?,
    message: String,
    t: Throwable?,
  ) {
    if (priority == Log.VERBOSE || priority == Log.DEBUG) {
      return
    }
      val mCrashlytics = FirebaseCrashlytics.getInstance()
      // Logs the message argument, prefixed with a letter for its priority.
      val level = when (priority) { Log.INFO -> "I"; Log.WARN -> "W"; Log.ASSERT -> "A"; else -> "E" }
      mCrashlytics.log(level + "/" + tag + ": " + message)
  }
}
