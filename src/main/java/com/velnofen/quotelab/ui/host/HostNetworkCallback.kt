/*
 * Listens for network availability and requests an interstitial ad when one is not already held.
 */
package com.velnofen.quotelab.ui.host

import android.net.ConnectivityManager
import android.net.Network

class HostNetworkCallback(private val activity: HostActivity): ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // Load the interstitial again once a connection is back
        if (activity.interstitialAd == null) {
            // The load is posted to the main-thread executor because network callbacks may arrive
            // on a background thread.
            activity.appExecutors.mainThread.execute { activity.loadInterstitialAd() }
        }
    }
}
