// Stand-in for Google Mobile Ads' RewardedAd and RewardItem (ad services are not rebuilt): load
// always gives an ad; show puts up a plain placeholder, and once it is closed ("watched") the
// reward is reported, then the callback's onAdDismissed.
package com.google.android.gms.ads.rewarded

import ads.AdCallback
import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.PlaceholderAd

class RewardItem(val amount: Int, val type: String)

class RewardedAd private constructor() {
    var fullScreenContentCallback: AdCallback? = null

    fun show(activity: Activity, onUserEarnedReward: (RewardItem) -> Unit) {
        PlaceholderAd.show(activity) {
            onUserEarnedReward(RewardItem(1, "reward"))
            fullScreenContentCallback?.onAdDismissed()
        }
    }

    companion object {
        @JvmStatic
        fun load(context: Context, request: AdRequest, onLoaded: (RewardedAd) -> Unit) =
            onLoaded(RewardedAd())
    }
}
