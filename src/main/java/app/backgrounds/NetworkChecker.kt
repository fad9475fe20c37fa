/*
 * Reports whether the device has an active network, with isConnected as an alias. From M on, it
 * needs the active network's capabilities to include Wi-Fi, cellular, Ethernet or Bluetooth
 * transport. Earlier versions use NetworkInfo.isConnected. Only the transport is checked, not
 * whether the network reaches the internet.
 */
package app.backgrounds

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class NetworkChecker(val context: Context) {

  fun isConnected() = isNetworkAvailable()

  fun isNetworkAvailable(): Boolean {
    // A missing service gives false instead of throwing.
    val connectivityManager =
      context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager?
        ?: return false

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      val network = connectivityManager.activeNetwork ?: return false
      val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
      return when {
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
        else -> false
      }
    } else {
      return connectivityManager.activeNetworkInfo?.isConnected ?: return false
    }
  }
}
