/*
 * When an interstitial ad is dismissed, clears the reference held by the activity and requests a
 * new ad.
 */
package com.velnofen.quotelab.ui.host

import ads.AdCallback

class ActivityResetCallback(private val activity: HostActivity): AdCallback() {

    override fun onAdDismissed() {
        activity.interstitialAd = null
        activity.loadInterstitialAd()
    }
}
