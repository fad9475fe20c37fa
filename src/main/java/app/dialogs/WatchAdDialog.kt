/*
 * Gates an unlock behind a rewarded ad. A tap on "watch" checks the network, shows a progress bar
 * while the ad loads, then shows the ad. The reward closes the dialog and then tells the listener.
 * A tap on primaryText is the close path.
 */
package app.dialogs

import android.view.View
import android.os.Bundle
import app.ads.showToast
import app.backgrounds.NetworkChecker
import app.binding.AnimatedButtonBinding
import app.ui.base.BaseDialogFragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.velnofen.quotelab.R
import javax.inject.Inject

/**
 * Offers a rewarded ad to unlock an item (type 1 a collection, 3 a font). "Watch" loads and shows
 * the ad; once its reward is earned the listener's onAdWatched runs. Closing calls onCloseClicked.
 */
class WatchAdDialog : BaseDialogFragment<AnimatedButtonBinding>(R.layout.dialog_watch_an_ad), View.OnClickListener {

    @Inject
    lateinit var adManager: NetworkChecker

    /**
     * Public and kept in memory only; the host sets it after creation.
     */
    var watchAdListener: WatchAdListener? = null

    /**
     * Read from arguments on each access; any value other than 3 shows the collection text.
     */
    val type: Int get() = requireArguments().getInt("type")

    override fun onBindingReady() {
        binding.secondaryText.setText(if (type == 3) R.string.unlock_this_font else R.string.unlock_this_collection)
        binding.setClickListener(this)
    }

    override fun onClick(v: View) {
        if (v === binding.button) {
            // Without a network the dialog stays open and only a toast appears.
            if (!adManager.isNetworkAvailable()) {
                showToast(R.string.check_internet_connection)
                return
            }
            binding.progressBar.visibility = View.VISIBLE
            RewardedAd.load(requireContext(), AdRequest.Builder().build()) { ad ->
                binding.progressBar.visibility = View.GONE
                // The block passed to show runs when the reward is earned.
                ad.show(requireActivity()) {
                    // Read before dismiss and called after it, so the host reacts once the dialog
                    // has closed.
                    val listener = watchAdListener
                    dismiss()
                    listener?.onAdWatched()
                }
            }
        } else if (v === binding.primaryText) {
            // primaryText acts as the close control.
            watchAdListener?.onCloseClicked()
            dismiss()
        }
    }

    interface WatchAdListener {
        fun onAdWatched()
        fun onCloseClicked()
    }

    companion object {
        fun newInstance(type: Int) = WatchAdDialog().apply { arguments = Bundle().apply { putInt("type", type) } }
    }
}
