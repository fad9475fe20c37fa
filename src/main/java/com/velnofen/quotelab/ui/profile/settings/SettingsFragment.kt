/*
 * Builds the settings screen and handles each row tap by view id. The header binding receives the
 * view lifecycle owner, this fragment as click handler, the version label and a flag for
 * left-to-right locales. The theme row opens an options sheet whose choice is stored as a string
 * under "app_theme" and applied at once through AppCompatDelegate. The other rows navigate to the
 * language sheet or the open-source screen, open the privacy page, or clear the cache after
 * confirmation.
 */
package com.velnofen.quotelab.ui.profile.settings

import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.fragment.findNavController
import com.velnofen.quotelab.R
import ui.HiltBaseBindingFragment
import androidx.navigation.NavOptions
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ProfileHeaderBinding
import app.dialogs.ConfirmationDialog
import app.ads.openLink
import app.ads.navigate
import app.ads.resolveThemeColor
import app.ads.showDialog
import app.ads.showToast
import java.util.Locale
import javax.inject.Inject
import app.model.Option
import options.OptionsBottomSheet
import app.galtarex.OnItemClickListener
import app.category.AppPreferences

@AndroidEntryPoint
class SettingsFragment : HiltBaseBindingFragment<ProfileHeaderBinding>(R.layout.fragment_settings),
        View.OnClickListener {
    
    @Inject
    lateinit var navOptions: NavOptions
    
    @Inject
    lateinit var prefsStorage: AppPreferences
    
    override fun createBindingInitializer(): (ProfileHeaderBinding.() -> Unit)? {
        return {
            // Uses the view's lifecycle rather than the fragment's, so bound data stops updating
            // when the view is destroyed while the fragment stays in the back stack.
            lifecycleOwner = this@SettingsFragment.viewLifecycleOwner
            
            clickHandler = this@SettingsFragment
            title = getAppVersionName()
            // True when the default locale lays out left to right: an English locale gives true,
            // an Arabic one false.
            checked = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) ==
                    View.LAYOUT_DIRECTION_LTR
        }
    }
    
    // Returns "<version label>: <versionName>", or an empty string if the package is not found
    private fun getAppVersionName(): String {
        return try {
            val packageInfo = requireContext().packageManager
                    .getPackageInfo(requireContext().packageName, 0)
            getString(R.string.version) + ": " + packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // On failure the title is simply empty, and the trace goes to standard error.
            e.printStackTrace()
            ""
        }
    }
    
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rlTheme -> {
                // The three lists are parallel. Row i of states, entry i of values and case i of
                // the night-mode when below must all describe the same theme, so reordering one
                // requires reordering all.
                val states = arrayListOf(
                        Option(getString(R.string.app_theme_dark)),
                        Option(getString(R.string.app_theme_light)),
                        Option(getString(R.string.app_theme_default))
                )
                
                val values = arrayListOf(
                        "theme_dark",
                        "theme_light",
                        "theme_default"
                )
                
                // A stored value outside the list gives -1, which no tapped row equals, so any tap
                // then saves.
                val selectedPosition = values.indexOf(
                        prefsStorage.preferences.getString(
                                "app_theme",
                                "theme_default"
                        ) as String)
                showDialog(
                        OptionsBottomSheet.newInstance(
                                getString(R.string.app_theme),
                                states,
                                selectedPosition
                        ).also {
                            it.itemClickedListener = object : OnItemClickListener {
                                override fun onItemClick(position: Int) {
                                    // The tapped row; tapping the stored theme again saves
                                    // nothing.
                                    val newPosition = position
                                    if (newPosition != selectedPosition) {
                                        // getOrElse maps a position outside 0..2 to
                                        // "theme_default", matching the else branch below. For
                                        // example, tapping row 1 stores "theme_light" and selects
                                        // MODE_NIGHT_NO.
                                        prefsStorage.preferences.edit()
                                                .putString(
                                                        "app_theme",
                                                        values.getOrElse(newPosition) { "theme_default" }
                                                )
                                                .apply()
                                        // The mode is applied app-wide right after the write, so
                                        // the stored value and the active mode stay in step.
                                        // Tapping row 2 on API 28 gives MODE_NIGHT_AUTO_BATTERY.
                                        AppCompatDelegate.setDefaultNightMode(
                                                when (newPosition) {
                                                    0 -> AppCompatDelegate.MODE_NIGHT_YES
                                                    1 -> AppCompatDelegate.MODE_NIGHT_NO
                                                    else -> {
                                                        // On API 29 and above the default theme follows the
                                                        // system setting. Below that it follows battery
                                                        // saver.
                                                        if (Build.VERSION.SDK_INT
                                                                >= Build.VERSION_CODES.Q
                                                        ) {
                                                            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                                                        } else {
                                                            AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
                                                        }
                                                    }
                                                }
                                        )
                                    }
                                }
                            }
                        },
                        null
                )
            }
            R.id.rlLanguage -> findNavController().navigate(R.id.action_settingsFragment_to_languageSettingsBottomSheet)
            R.id.layoutPrivacyPolicy -> requireContext().openLink("https://policy-host.example/privacy.html", false)
            // Only this destination gets the injected NavOptions; the language sheet above is
            // opened without them.
            R.id.rlOpenSourceLibraries -> navigate(R.id.action_settingsFragment_to_openSourceFragment, navOptions = navOptions)
            R.id.tvClearCache -> {
                // Nothing is deleted until the user confirms; the confirm button is tinted with
                // the theme's errorColor attribute.
                showDialog(ConfirmationDialog.newInstance(
                        getString(R.string.do_you_want_to_clear_cache),
                        buttonText = getString(R.string.clear),
                        buttonColor = requireContext().resolveThemeColor(R.attr.errorColor)
                ).also {
                    it.setConfirmedListener(object : ConfirmationDialog.ConfirmedListener {
                        override fun onConfirmed() {
                            // deleteRecursively removes the cache directory itself as well as
                            // everything under it, walking the tree bottom-up.
                            requireContext().cacheDir.deleteRecursively()
                            showToast(R.string.toast_cache_cleared_successfully)
                        }
                    })
                }, null)
            }
        }
    }
}
