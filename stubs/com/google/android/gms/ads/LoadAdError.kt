// Stand-in for Google Mobile Ads' LoadAdError (ad services are not rebuilt).
package com.google.android.gms.ads

class LoadAdError(val code: Int, val message: String)
