package receiver

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/**
 * The analytics instance that screens log their events to.
 */
object AnalyticsModule {
    @JvmStatic
    fun provideAnalytics(): FirebaseAnalytics = Firebase.analytics
}
