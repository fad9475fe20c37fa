/*
 * Acts as the profile hub. Each clickable row calls onClick, which either navigates to another
 * destination with the shared navOptions or logs a Firebase Analytics event and opens an external
 * link or share sheet. The binding initializer registers the fragment as click listener and binds
 * featuresManager as the item, so the layout can read its values. navOptions, featuresManager and
 * firebaseAnalytics are lateinit and must be set before the view is bound or clicked.
 */
package com.velnofen.quotelab.ui.profile

import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.velnofen.quotelab.R
import app.binding.AbstractSettingsBinding
import app.ads.AdHelpers
import app.ads.navigate
import app.ads.openLink
import app.ads.shareText
import androidx.navigation.NavOptions
import app.backgrounds.PrefsStore
import ui.HiltBaseBindingFragment

class ProfileFragment : HiltBaseBindingFragment<AbstractSettingsBinding>(R.layout.fragment_profile) {

    /**
     * Passed to all five navigate calls here, so the navigation options for every destination
     * change in one place.
     */
    lateinit var navOptions: NavOptions

    lateinit var featuresManager: PrefsStore

    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onClick(view: View?) {
        // A null view or an id not listed falls through the when and does nothing.
        when (view?.id) {
            R.id.ivSettings -> {
                navigate(
                    R.id.action_profileFragment_to_settingsFragment,
                    navOptions = navOptions
                )
            }

            R.id.containerAddQuote -> {
                navigate(
                    R.id.action_profileFragment_to_addQuoteFragment,
                    navOptions = navOptions
                )
            }

            // Favorites is the only navigation row that logs an event, through
            // AdHelpers.logClickEvent, before navigating.
            R.id.containerFavorites -> {
                AdHelpers.logClickEvent(
                    firebaseAnalytics,
                    "profile_favorites"
                )

                navigate(
                    R.id.action_profileFragment_to_favoriteQuotesFragment,
                    navOptions = navOptions
                )
            }

            R.id.containerHashtags -> {
                navigate(
                    R.id.action_profileFragment_to_hashtagsFragment,
                    navOptions = navOptions
                )
            }

            R.id.containerNotifications -> {
                navigate(
                    R.id.action_profileFragment_to_notificationsSettingsFragment,
                    navOptions = navOptions
                )
            }

            // Rate, contact and share log directly with logEvent. Rate and share add a screen
            // parameter naming this fragment, while contact and more apps send an empty Bundle.
            R.id.rlRateUs -> {
                firebaseAnalytics.logEvent(
                    "rate_us",
                    Bundle().apply {
                        putString("screen", "ProfileFragment")
                    }
                )

                // Passes false as the second argument, as the contact link does; the other links
                // use the default.
                requireContext().openLink(
                    "https://play.google.com/store/apps/details?id=com.example.app",
                    false
                )
            }

            R.id.rlConnectUs -> {
                firebaseAnalytics.logEvent(
                    "contact_us",
                    Bundle()
                )

                requireContext().openLink(
                    "https://www.instagram.com/example.account/",
                    false
                )
            }

            R.id.rlShare -> {
                firebaseAnalytics.logEvent(
                    "share_app",
                    Bundle().apply {
                        putString("screen", "ProfileFragment")
                    }
                )

                // The text is the app name, a blank line, the share message, then the store link
                // on its own line; the second argument is empty.
                requireContext().shareText(
                    "${getString(R.string.app_name)}\n\n" + "${getString(R.string.share_app_content)}\nhttps://play.google.com/store/apps/details?id=com.example.app",
                    ""
                )
            }

            R.id.rlMoreApps -> {
                firebaseAnalytics.logEvent(
                    "more_apps",
                    Bundle()
                )

                requireContext().openLink("https://play.google.com/store/apps/developer?id=Example+Developer")
            }

            // The three follow rows share one pattern: log a click event named after the row, then
            // open the profile link.
            R.id.rlFollowUsOnFacebook -> {
                AdHelpers.logClickEvent(
                    firebaseAnalytics,
                    "profile_follow_us_on_facebook"
                )

                requireContext().openLink("https://www.facebook.com/example.account/")
            }

            R.id.rlFollowUsOnInstagram -> {
                AdHelpers.logClickEvent(
                    firebaseAnalytics,
                    "profile_follow_us_on_instagram"
                )

                requireContext().openLink("https://www.instagram.com/example.account/")
            }

            R.id.rlFollowUsOnPinterest -> {
                AdHelpers.logClickEvent(
                    firebaseAnalytics,
                    "profile_follow_us_on_pinterest"
                )

                requireContext().openLink("https://tr.pinterest.com/exampleaccount")
            }
        }
    }

    override fun createBindingInitializer(): (AbstractSettingsBinding) -> Unit {
        return { dataBinding ->
            dataBinding.setClickListener(this@ProfileFragment)
            dataBinding.setItem(featuresManager)
        }
    }
}
