/*
 * Runs the welcome screen. The binding initializer routes clicks to onClick, and onBindingReady
 * plays the entrance animations. The next button records in preferences that the intro was shown,
 * opens HostActivity and finishes the current activity.
 */
package com.velnofen.quotelab.ui.intro

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import ui.HiltBaseBindingFragment
import com.velnofen.quotelab.R
import com.velnofen.quotelab.db.PreferenceKey
import com.velnofen.quotelab.ui.host.HostActivity
import app.binding.BaseWelcomeBinding
import app.ads.openLink
import app.ads.showToast
import app.intent.startWithExtras
import app.backgrounds.putPreference
import app.category.AppPreferences

class IntroFeaturesFragment : HiltBaseBindingFragment<BaseWelcomeBinding>(R.layout.fragment_intro_features) {

    /**
     * Read only in onClick; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prefsStorage: AppPreferences

    override fun onClick(view: View?) {
        when (view?.id) {

            R.id.layoutPrivacyPolicy -> {
                requireContext().openLink("https://privacy.example/privacy.html")
            }

            // Saves the flag first, then greets, opens HostActivity and finishes this activity so
            // that Back does not return to the intro.
            R.id.buNext -> {
                prefsStorage.preferences
                    .putPreference(
                        PreferenceKey.APP_INTRO_SHOWED_BEFORE,
                        true
                    )

                showToast(R.string.welcome_to_quote_lab)
                requireActivity().startWithExtras(HostActivity::class.java)
                requireActivity().finish()
            }
        }
    }

    override fun createBindingInitializer(): (BaseWelcomeBinding) -> Unit {
        return { dataBinding ->
            dataBinding.setClickListener(this@IntroFeaturesFragment)
        }
    }

    override fun onBindingReady() {
        binding.apply {
            // The heading fades from invisible to opaque over 3000 ms, slowing toward the end.
            val alphaAnimation = AlphaAnimation(0.0f, 1.0f).apply {
                interpolator = DecelerateInterpolator()
                duration = 3000
            }

            welcomeText.startAnimation(alphaAnimation)

            val viewsToTransform =
                listOf(
                    layoutFeature1,
                    layoutFeature2,
                    layoutFeature3,
                    layoutFeature4,
                    layoutFeature5,
                    buNext,
                    layoutPrivacyPolicy
                )

            // Each view slides in from below one second after the previous one
            var offset = 0L

            // Offsets grow by 1000 ms per view: layoutFeature1 starts at 0, buNext at 5000 and
            // layoutPrivacyPolicy at 6000, so the last slide ends at 7000 ms.
            viewsToTransform.forEach {
                // Moves from 1500 pixels below the final spot up to it, and fillAfter keeps each
                // view at its end position after the animation.
                val translateAnimation =
                    TranslateAnimation(
                        0.0f,
                        0.0f,
                        1500.0f,
                        0.0f
                    ).apply {
                        duration = 1000L
                        startOffset = offset
                        fillAfter = true
                    }
                it.startAnimation(translateAnimation)
                offset += 1000L
            }
        }
    }
}
