// Stand-in for Google Mobile Ads' full-screen content callback, under the package name the app's
// host callbacks import (ad services are not rebuilt).
package ads

open class AdCallback {
    open fun onAdDismissed() {}
}
