/*
 * Loads the stored Instagram hashtags into an editable field and writes the edited text back when
 * Save is tapped. The binding initializer registers the fragment as click handler, onBindingReady
 * fills the field from AppPreferences, and onClick saves the text, confirms with a toast and
 * returns to the previous screen.
 */
package com.velnofen.quotelab.ui.profile.settings

import android.view.View
import com.velnofen.quotelab.R
import com.velnofen.quotelab.db.PreferenceKey
import ui.HiltBaseBindingFragment
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ToolbarEditBaseBinding
import app.ads.popBackStack
import app.ads.showToast
import javax.inject.Inject
import app.backgrounds.putPreference
import app.category.AppPreferences

@AndroidEntryPoint
class HashtagsFragment : HiltBaseBindingFragment<ToolbarEditBaseBinding>(R.layout.fragment_hashtags),
        View.OnClickListener {
    
    @Inject
    lateinit var prefsStorage: AppPreferences
    
    override fun createBindingInitializer(): (ToolbarEditBaseBinding.() -> Unit)? {
        return { setClickListener(this@HashtagsFragment) }
    }
    
    override fun onBindingReady() {
        binding.hashtagsInput.setText(prefsStorage.getInstagramHashtags())
    }
    
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.buSave -> {
                // The field text is stored as typed, so an empty field saves an empty string
                // rather than removing the key.
                prefsStorage.preferences.putPreference(
                        PreferenceKey.INSTAGRAM_HASHTAGS, binding.hashtagsInput.text.toString())
                showToast(R.string.saved_successfully)
                popBackStack()
            }
        }
    }
}
