/*
 * Each pinch step grows the quote's text by 1, or by 0.7 at size 40 or below, shrinks it
 * otherwise, and selects the quote.
 */
package app.ui.views

import android.view.ScaleGestureDetector

class QuoteScaleListener(private val quoteView: QuoteTextView) : ScaleGestureDetector.SimpleOnScaleGestureListener() {
    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val percent = if (quoteView.textSize > 40) 1f else .7f
        quoteView.textSize += (if (detector.scaleFactor > 1) 1 else -1) * percent
        quoteView.isSelected = true
        return true
    }
}
