// Stand-in for Google Mobile Ads' AdRequest (ad services are not rebuilt): an empty request made
// by its Builder.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
