/*
 * Lets the user pick the app language from every Language value, with the one stored in
 * AppPreferences preselected. On Save, a changed code is written under APP_LANGUAGE. The app then
 * either restarts from SplashActivity in a fresh task or follows the language's own navigation
 * action, depending on the restartApp navigation argument, and the sheet is dismissed in every
 * case. Creating the sheet also records that the language dialog has been shown.
 */
package com.velnofen.quotelab.ui.profile.settings.language

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.velnofen.quotelab.R
import com.velnofen.quotelab.db.PreferenceKey
import ui.HiltBaseBindingBottomSheet
import com.velnofen.quotelab.ui.SplashActivity
import com.velnofen.quotelab.util.Language
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ListBaseBinding
import app.ads.navController
import app.ads.popBackStack
import app.ads.showToast
import javax.inject.Inject
import app.language.LanguageAdapter
import app.language.LanguageSettingsBottomSheetArgs
import app.intent.createIntent
import app.backgrounds.putPreference
import app.category.AppPreferences

@AndroidEntryPoint
class LanguageSettingsBottomSheet : HiltBaseBindingBottomSheet<ListBaseBinding>(
        R.layout.bottom_sheet_language_settings
), View.OnClickListener {
    
    private val navArgs by navArgs<LanguageSettingsBottomSheetArgs>()
    
    @Inject
    lateinit var prefsStorage: AppPreferences
    
    /**
     * Lazy, so prefsStorage is first read in onBindingReady after injection; an eager initializer
     * would run at construction and hit the uninitialized lateinit. A stored code matching no
     * Language gives -1.
     */
    private val languageAdapter = lazy {
        LanguageAdapter(
                Language.values(),
                Language.values().indexOfFirst {
                    it.code == prefsStorage.getAppLanguage()
                }
        )
    }
    
    override fun createBindingInitializer(): (ListBaseBinding.() -> Unit)? {
        return { setClickListener(this@LanguageSettingsBottomSheet) }
    }
    
    override fun onBindingReady() {
        binding.recyclerView.adapter = languageAdapter.value
    }
    
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.buSave -> {
                val selectedLanguage = languageAdapter.value.getItem(languageAdapter.value.selectedPosition)
                // Saving the already active language skips the write, the navigation and the
                // toast, and only dismisses.
                if (prefsStorage.getAppLanguage() != selectedLanguage.code) {
                    prefsStorage.preferences.putPreference(
                            PreferenceKey.APP_LANGUAGE, selectedLanguage.code)
                    if (navArgs.restartApp) {
                        // CLEAR_TASK together with NEW_TASK discards the current task, so the
                        // whole UI is rebuilt from the splash screen under the new language.
                        requireActivity().createIntent(SplashActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(this)
                        }
                        popBackStack()
                    } else
                        navController.navigate(selectedLanguage.navActionId)
                    showToast(R.string.saved_successfully)
                }
                dismiss()
            }
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Remember that the language selection dialog has been shown
        if (!prefsStorage.isSelectLanguageDialogShown()) {
            // This is written in onCreate, so the flag is set even if the sheet is closed without
            // saving.
            prefsStorage.preferences.putPreference(
                    PreferenceKey.SELECT_LANGUAGE_DIALOG_SHOWED_BEFORE, true)
        }
    }
}
