package com.velnofen.quotelab.ui.profile

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.backgrounds.putPreference
import app.category.AppPreferences
import com.velnofen.quotelab.R
import com.velnofen.quotelab.db.PreferenceKey
import com.velnofen.quotelab.ui.host.HostActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The host with the app's own component, opened on Profile through the bottom navigation
 * (on a [firstVisit] it stays on Home, which then opens the language sheet).
 */
class ProfileHost(firstVisit: Boolean = false) {
    val prefs = AppPreferences(RuntimeEnvironment.getApplication()).also {
        it.preferences.putPreference(PreferenceKey.SELECT_LANGUAGE_DIALOG_SHOWED_BEFORE, !firstVisit)
    }
    val activity: HostActivity = Robolectric.buildActivity(HostActivity::class.java).setup().get()

    init {
        idle()
        if (!firstVisit) activity.findViewById<View>(R.id.profileFragment)!!.performClick()
        idle()
    }

    fun idle() = repeat(10) { shadowOf(activity.mainLooper).idle(); Thread.sleep(30) }

    /** Lets [time] pass on the main looper (animations end), then idles. */
    fun idle(time: Duration) {
        shadowOf(activity.mainLooper).idleFor(time)
        idle()
    }

    /** Clicks [id] in the current screen's views, then lets the navigation settle. */
    fun click(id: Int) {
        current().requireView().findViewById<View>(id)!!.performClick()
        idle()
    }

    inline fun <reified T : Fragment> find(): T = navFragments().filterIsInstance<T>().single()

    fun navFragments() =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).childFragmentManager.fragments

    fun current(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.fragments.last()

    fun destination() = activity.navController.currentDestination?.id

    fun nextStarted() = shadowOf(activity).nextStartedActivity
}
