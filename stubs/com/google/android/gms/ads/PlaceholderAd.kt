// Part of the Google Mobile Ads stand-in (ad services are not rebuilt): the plain full-screen
// placeholder that the interstitial and rewarded stand-ins show; closing it ends the ad.
package com.google.android.gms.ads

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

internal object PlaceholderAd {
    fun show(activity: Activity, onClosed: () -> Unit): Dialog {
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val layout = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(Color.DKGRAY)
            addView(TextView(activity).apply { text = "Ad"; setTextColor(Color.WHITE) })
            addView(Button(activity).apply { text = "Close"; setOnClickListener { dialog.dismiss() } })
        }
        dialog.setContentView(layout)
        dialog.setOnDismissListener { onClosed() }
        dialog.show()
        return dialog
    }
}
