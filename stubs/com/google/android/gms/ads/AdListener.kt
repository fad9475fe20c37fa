// Stand-in for Google Mobile Ads' AdListener (ad services are not rebuilt): the banner events the
// app overrides.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdLoaded() {}

    open fun onAdFailedToLoad(error: LoadAdError) {}

    open fun onAdClosed() {}
}
