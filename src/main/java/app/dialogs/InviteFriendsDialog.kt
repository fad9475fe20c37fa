/*
 * Counts how many times the invite prompt is shown. Its one button logs an analytics click,
 * records that the user took it, and opens a share of the app name, a message and the store link
 * built from the running package name. Every click the binding reports closes the dialog.
 */
package app.dialogs

import android.os.Bundle
import android.view.View
import app.ads.AdHelpers
import app.ads.shareText
import app.backgrounds.putPreference
import app.binding.BaseTitleBinding
import app.category.AppPreferences
import app.ui.base.BaseDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.velnofen.quotelab.R
import com.velnofen.quotelab.db.PreferenceKey
import javax.inject.Inject

/**
 * Invites friends: the button shares the app's store link and records the click. Each showing is
 * counted (SHOW_TIMES_OF_INVITE_FRIENDS_DIALOG).
 */
class InviteFriendsDialog : BaseDialogFragment<BaseTitleBinding>(R.layout.dialog_invite_friends), View.OnClickListener {

    @Inject
    lateinit var prefsStorage: AppPreferences

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null savedInstanceState means a first creation, so a dialog recreated after a
        // configuration change is not counted again.
        if (savedInstanceState == null) {
            prefsStorage.preferences.putPreference(
                PreferenceKey.SHOW_TIMES_OF_INVITE_FRIENDS_DIALOG, prefsStorage.getInviteFriendsDialogShowTimes() + 1
            )
        }
    }

    override fun onBindingReady() {
        binding.setClickListener(this)
    }

    override fun onClick(v: View) {
        if (v === binding.button) {
            AdHelpers.logClickEvent(firebaseAnalytics, "invite_friends")
            // The click is recorded before the share opens, so it stays recorded even if no app
            // takes the share.
            prefsStorage.preferences.putPreference(PreferenceKey.USER_CLICKED_ON_INVITE_FRIENDS, true)
            requireContext().shareText(
                "${getString(R.string.app_name)}\n\n${getString(R.string.share_app_content)}\n" +
                    "https://play.google.com/store/apps/details?id=" + requireContext().packageName,
                ""
            )
        }
        // Reached for every click, so a tap on any view other than the button closes the dialog
        // without sharing.
        dismiss()
    }
}
