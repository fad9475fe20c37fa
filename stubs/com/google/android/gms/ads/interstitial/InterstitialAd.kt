// Stand-in for Google Mobile Ads' InterstitialAd (ad services are not rebuilt): load always gives an
// ad; show puts up a plain placeholder, and closing it calls the callback's onAdDismissed.
package com.google.android.gms.ads.interstitial

import ads.AdCallback
import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.PlaceholderAd

class InterstitialAd private constructor() {
    var fullScreenContentCallback: AdCallback? = null

    fun show(activity: Activity) {
        PlaceholderAd.show(activity) { fullScreenContentCallback?.onAdDismissed() }
    }

    companion object {
        @JvmStatic
        fun load(context: Context, request: AdRequest, onLoaded: (InterstitialAd) -> Unit) =
            onLoaded(InterstitialAd())
    }
}
