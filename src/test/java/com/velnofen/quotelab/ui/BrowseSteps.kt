package com.velnofen.quotelab.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.backgrounds.putPreference
import app.category.AppPreferences
import com.velnofen.quotelab.R
import com.velnofen.quotelab.db.PreferenceKey
import com.velnofen.quotelab.ui.host.HostActivity
import com.velnofen.quotelab.ui.quotepager.QuotesPagerFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The user's steps the browse tests share: an online start on Home, waiting, finding views by text. */
object BrowseSteps {
    fun startHome(): HostActivity {
        RuntimeEnvironment.setQualifiers("w411dp-h1600dp") // a tall phone: every Home row on screen
        val app = RuntimeEnvironment.getApplication()
        AppPreferences(app).preferences.putPreference(PreferenceKey.SELECT_LANGUAGE_DIALOG_SHOWED_BEFORE, true)
        network(true)
        return Robolectric.buildActivity(HostActivity::class.java).setup().get().also {
            idle(it) { it.findViewById<RecyclerView>(R.id.rvItems)!!.adapter!!.itemCount > 2 } // the slider, the tiles, the categories
        }
    }

    /** Wi-Fi on, or a network with no transport (NetworkChecker counts it as offline). */
    fun network(on: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Lets the main looper, Room and the executors work: until [done] (10 s at most), then some rounds more. */
    fun idle(activity: FragmentActivity, rounds: Int = 15, done: () -> Boolean = { true }) {
        var waited = 0
        while (!runCatching(done).getOrDefault(false) && waited++ < 250) step(activity)
        repeat(rounds) { step(activity) }
    }

    private fun step(activity: FragmentActivity) {
        shadowOf(activity.mainLooper).idle()
        Thread.sleep(40)
    }

    /** The pager, once it is on top and shows quotes. */
    fun pager(activity: FragmentActivity): QuotesPagerFragment {
        idle(activity) { (current(activity) as QuotesPagerFragment).quotes.isNotEmpty() }
        return current(activity) as QuotesPagerFragment
    }

    /** The screen on top of the host's navigation. */
    fun current(activity: FragmentActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** A dialog or sheet shown over the host's screens. */
    inline fun <reified T : Fragment> shown(activity: FragmentActivity): T =
        activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments
            .plus(current(activity).childFragmentManager.fragments).filterIsInstance<T>().last()

    /** Room refuses the main thread. */
    fun <T> offMain(read: () -> T): T = java.util.concurrent.Executors.newSingleThreadExecutor().submit(read).get()

    fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
