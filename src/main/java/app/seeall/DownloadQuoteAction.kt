/*
 * Runs after a quote image has been saved. It shows a toast, then either offers the rate-us dialog
 * or navigates back. It also bumps the stored download count, hides the progress indicator and
 * logs a download_quote analytics event with the quote, image, font and sub-category.
 */
package app.seeall

import androidx.navigation.fragment.findNavController
import app.ads.showDialog
import app.ads.showToast
import app.dialogs.RateUsDialog
import app.backgrounds.putPreference
import com.velnofen.quotelab.db.PreferenceKey
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.velnofen.quotelab.R

class DownloadQuoteAction(private val fragment: QuotePageFragment, private val refresh: Boolean) :
    (() -> Unit) {
    override fun invoke() {
        fragment.showToast(R.string.downloaded_successfully)
        val downloadCount = fragment.prefsStorage.getDownloadCount()
        // The count is read before it is incremented, so the rate dialog appears only on a
        // non-premium user's first download. In that case navigateUp is skipped even when refresh
        // is true.
        if (!fragment.prefsStorage.isPremiumUser() && downloadCount == 0) {
            fragment.showDialog(RateUsDialog())
        } else if (refresh) fragment.findNavController().navigateUp()
        fragment.prefsStorage.preferences.putPreference(PreferenceKey.DOWNLOAD_COUNT, downloadCount + 1)

        fragment.hideProgress()
        fragment.firebaseAnalytics.logEvent("download_quote") {
            param(FirebaseAnalytics.Param.ITEM_ID, fragment.currentQuote.id)
            param("language", fragment.currentQuote.language)
            param("image_url", fragment.imageName)
            param("subcategory", fragment.subCategory?.title ?: "unknown")
            param("screen", "QuotePageFragment")
            param("font", fragment.fontName)
            // The author parameter is logged only when the author is neither null nor blank.
            fragment.currentQuote.author.takeIf { !it.isNullOrBlank() }?.let { author ->
                param("author", author)
            }
        }
    }
}
