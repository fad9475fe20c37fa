/*
 * When a rewarded ad is dismissed, clears it, hides the banner through the view model and loads
 * the next rewarded ad.
 */
package com.velnofen.quotelab.ui.host

import ads.AdCallback

class HostDismissCallback(private val activity: HostActivity): AdCallback() {
    override fun onAdDismissed() {
        activity.rewardedAd = null
        activity.viewModel.setBannerVisible(false)
        activity.loadRewardedAd()
    }
}
