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
      // Logs only the throwable's message, not the message argument, giving "null" when there is
      // no throwable. Every priority kept is prefixed "E/".
      mCrashlytics.log("E/" + tag + ": " + t?.message)
  }
}
