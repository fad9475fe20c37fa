/*
 * Screen that loads a single ad into the layout's ad view once the binding is ready. The loading
 * views stay visible until the listener reports a result, and a failed load shows a no-ads message
 * in their place.
 */
package app.seeall

import app.ads.hide
import app.ads.show
import app.binding.AdBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.velnofen.quotelab.R
import ui.BaseBindingFragment

class FullScreenAdFragment : BaseBindingFragment<AdBinding>(R.layout.fragment_full_screen_ad) {


    private val adListener: AdListener = object : AdListener() {
        override fun onAdLoaded() {
            binding.loadingGroup.hide()
        }

        override fun onAdFailedToLoad(adError: LoadAdError) {
            binding.loadingGroup.hide()
            binding.tvNoAdsToShow.show()
        }
    }

    override fun onBindingReady() {
        val adRequest = AdRequest.Builder().build()
        // The listener is attached before loadAd, so no load result is missed.
        binding.adView.adListener = adListener
        binding.adView.loadAd(adRequest)
    }
}
