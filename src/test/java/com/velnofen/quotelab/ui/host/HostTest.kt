package com.velnofen.quotelab.ui.host

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.backgrounds.putPreference
import app.category.AppPreferences
import app.dialogs.InviteFriendsDialog
import com.velnofen.quotelab.R
import com.velnofen.quotelab.db.PreferenceKey
import com.velnofen.quotelab.models.AspectRatio2
import com.velnofen.quotelab.models.args.EditorArgs
import options.OptionsBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import java.time.Duration

/** Lets the main looper run two seconds of frames and posted work while Room and the executors finish. */
fun settle() = repeat(20) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    Thread.sleep(20)
}

/** Settles until [done], for at most 30 rounds (Room and the executors work on their own threads). */
fun settleUntil(done: () -> Boolean) {
    for (round in 1..30) if (done()) return else settle()
}

/** The host as the splash starts it, past the first visit's language sheet. */
fun startHost(intent: Intent? = null): HostActivity {
    val app = RuntimeEnvironment.getApplication()
    AppPreferences(app).preferences.putPreference(PreferenceKey.SELECT_LANGUAGE_DIALOG_SHOWED_BEFORE, true)
    val host = Robolectric.buildActivity(HostActivity::class.java, intent ?: Intent(app, HostActivity::class.java)).setup().get()
    settle()
    return host
}

/** Taps the centre button and the "create a design" option at [position]. */
fun createDesign(host: HostActivity, position: Int) {
    host.findViewById<View>(R.id.ivStartNewDesign)!!.performClick()
    settle()
    val sheet = host.supportFragmentManager.fragments.filterIsInstance<OptionsBottomSheet>().single()
    val options = sheet.requireView().findViewById<RecyclerView>(R.id.rvOptions)!!
    options.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.rlContainer)!!.performClick()
    settle()
}

/**
 * Job 3: bottom navigation, the "create a design" options leading to the editor, the banner event, the network callback;
 * from the second start the invite-friends dialog, until its button shares the app.
 */
@RunWith(RobolectricTestRunner::class)
class HostTest {
    @Test
    fun navigationDesignOptionsBannerAndNetwork() {
        val host = startHost()
        host.findViewById<View>(R.id.profileFragment)!!.performClick()
        settle()
        assertEquals(R.id.profileFragment, host.navController.currentDestination?.id)
        // The centre button carries its word beside it on every screen.
        val word = (host.findViewById<View>(R.id.ivStartNewDesign)!!.parent as ViewGroup).getChildAt(1) as TextView
        assertEquals(host.getString(R.string.create_a_design), word.text)
        assertTrue(word.isShown)
        host.findViewById<View>(R.id.homeFragment)!!.performClick()
        settle()
        assertEquals(R.id.homeFragment, host.navController.currentDestination?.id)

        // "Instagram post": an interstitial, then the editor in 1:1.
        createDesign(host, 3)
        ShadowDialog.getLatestDialog().dismiss()
        assertEquals(R.id.editorFragment, host.navController.currentDestination?.id)
        val args = host.navController.currentBackStackEntry!!.arguments!!.getParcelable<EditorArgs>(HostActivity.EDITOR_ARGS)
        assertEquals(AspectRatio2.RATIO_1X1, args!!.imageAspectRatio)

        // The banner event puts up the rewarded ad; closing it hides the event and loads the next ad.
        host.viewModel.setBannerVisible(true)
        settle()
        val ad = ShadowDialog.getLatestDialog()
        assertTrue(ad.isShowing)
        ad.dismiss()
        settle()
        assertEquals(false, host.viewModel.bannerVisible.value)
        assertNotNull(host.rewardedAd)

        // A network coming back reloads a missing interstitial.
        host.interstitialAd = null
        val connectivity = host.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).networkCallbacks.single().onAvailable(ShadowNetwork.newInstance(1))
        settle()
        assertNotNull(host.interstitialAd)
    }

    @Test
    fun designOptionsComeBackWhenTheHostIsRestored() {
        AppPreferences(RuntimeEnvironment.getApplication()).preferences.putPreference(PreferenceKey.SELECT_LANGUAGE_DIALOG_SHOWED_BEFORE, true)
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        settle()
        controller.get().findViewById<View>(R.id.ivStartNewDesign)!!.performClick()
        settle()
        // The state kept when the host stops goes through a parcel, as the system writes it.
        val saved = Bundle().also { controller.pause().stop().saveInstanceState(it) }
        val parcel = Parcel.obtain().apply { writeBundle(saved); setDataPosition(0) }
        val restored = Robolectric.buildActivity(HostActivity::class.java).setup(parcel.readBundle(HostActivity::class.java.classLoader)).get()
        settle()
        val sheet = restored.supportFragmentManager.fragments.filterIsInstance<OptionsBottomSheet>().single()
        assertEquals(9, sheet.requireView().findViewById<RecyclerView>(R.id.rvOptions)!!.adapter!!.itemCount)
    }

    @Test
    fun inviteFriendsFromTheSecondStartUntilItsButtonIsUsed() {
        fun invite(host: HostActivity) = host.supportFragmentManager.fragments.filterIsInstance<InviteFriendsDialog>().singleOrNull()
        assertNull(invite(startHost()))
        val second = startHost()
        invite(second)!!.binding.button.performClick()
        settle()
        val share = shadowOf(second).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(Intent.ACTION_SEND, share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        assertTrue(AppPreferences(second).isUserClickedOnInviteFriends())
        assertNull(invite(startHost()))
    }
}
