/*
 * Counts each first creation of the rating prompt in preferences. The binding sends clicks to
 * onClick, which splits them between the rate button and everything else. Either path ends by
 * dismissing the dialog.
 */
package app.dialogs

import android.os.Bundle
import android.view.View
import app.ads.openLink
import app.backgrounds.putPreference
import app.binding.TwoButtonBinding
import app.category.AppPreferences
import app.ui.base.BaseDialogFragment
import com.velnofen.quotelab.R
import com.velnofen.quotelab.db.PreferenceKey
import javax.inject.Inject

/**
 * Asks for a store rating. Each showing is counted (SHOW_TIMES_OF_RATE_US_DIALOG); "rate" opens
 * the store page and records that the user rated, "later" tells the listener.
 */
class RateUsDialog : BaseDialogFragment<TwoButtonBinding>(R.layout.dialog_rate_us), View.OnClickListener {

    @Inject
    lateinit var prefsStorage: AppPreferences

    /**
     * Not kept in arguments, so it is null after recreation unless set again.
     */
    private var rateUsListener: RateUsListener? = null

    fun setOnRateUsClickListener(listener: RateUsListener?) {
        rateUsListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on restore, so rotating the screen does not add a second showing.
        if (savedInstanceState == null) {
            prefsStorage.preferences.putPreference(
                PreferenceKey.SHOW_TIMES_OF_RATE_US_DIALOG, prefsStorage.getRateUsDialogShowTimes() + 1
            )
        }
    }

    override fun onBindingReady() {
        binding.setClickListener(this)
    }

    /**
     * Any view other than firstButton is treated as "later".
     */
    override fun onClick(v: View) {
        if (v === binding.firstButton) {
            // The flag is stored before the store page opens, so it is set even if no app can open
            // the link.
            prefsStorage.preferences.putPreference(PreferenceKey.DID_USER_RATED_US, true)
            requireContext().openLink("https://play.google.com/store/apps/details?id=" + requireContext().packageName)
        } else {
            rateUsListener?.onLaterClicked()
        }
        dismiss()
    }

    interface RateUsListener {
        fun onLaterClicked()
    }
}
