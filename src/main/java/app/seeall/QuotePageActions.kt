/*
 * Share-sheet listener for the quote page that turns each sheet choice into an action on the
 * fragment. The choices are copying the text, saving or sharing the rendered image, or setting it
 * as wallpaper. It reads the current quote and sub-category from the fragment and calls back into
 * it for saving, progress and analytics.
 */
package app.seeall

import app.ads.showToast
import app.ads.copyToClipboard
import app.sheets.ShareSheet
import app.tasks.DispatchTask
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.velnofen.quotelab.R

/**
 * This class is responsible for handling social actions
 * when user clicks/taps on social action button
 */

class QuotePageActions(private val fragment: QuotePageFragment) : ShareSheet.ShareItemListener {

    /**
     * Copies plain text of the quote to the clipboard.
     */
    override fun onCopyText() {
        // The author line is appended only when the author is not blank, so a quote Q by author A
        // copies as Q, a newline, then "- A".
        fragment.requireContext().copyToClipboard(
            "${fragment.currentQuote.quote}${if (fragment.currentQuote.author.isNotBlank()) "\n- ${fragment.currentQuote.author}" else ""}"
        )
        fragment.showToast(R.string.toast_copied_to_clipboard)
        fragment.firebaseAnalytics.logEvent("copy_quote") {
            param("screen", "QuotePageFragment")
            param(FirebaseAnalytics.Param.ITEM_ID, fragment.currentQuote.id)
            param("language", fragment.currentQuote.language)
            param("subcategory", fragment.subCategory?.title ?: "unknown")

        }
    }


    override fun onAppSelected(packageName: String) {
        fragment.saveImageAs(packageName)
    }

    override fun onMore() {
        // Unlike onAppSelected, no target package is passed here.
        fragment.saveImageAs(null)
    }

    override fun onDownloadImage() {
        fragment.downloadImage(userClick = false)
    }

    override fun onSetWallpaper() {
        // If no bitmap can be captured, nothing happens. Otherwise the progress indicator is shown
        // and the wallpaper task runs on the disk executor, off the main thread.
        val quoteBitmap = fragment.captureQuoteBitmap() ?: return
        fragment.showProgress()
        fragment.appExecutors.diskIO.execute(
            DispatchTask(fragment, quoteBitmap)
        )
    }
}
