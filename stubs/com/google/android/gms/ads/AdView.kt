// Stand-in for Google Mobile Ads' AdView banner (ad services are not rebuilt): loadAd shows a plain
// placeholder and reports it loaded.
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var adListener: AdListener? = null

    fun loadAd(request: AdRequest) {
        if (childCount == 0) {
            addView(TextView(context).apply {
                text = "Ad"
                gravity = Gravity.CENTER
                setTextColor(Color.DKGRAY)
                setBackgroundColor(Color.LTGRAY)
                minHeight = (50 * resources.displayMetrics.density).toInt()
            }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        adListener?.onAdLoaded()
    }
}
