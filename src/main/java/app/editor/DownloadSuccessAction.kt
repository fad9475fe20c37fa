/*
 * Finishes a download: shows the success toast, hides the loading indicator and logs a
 * "download_quote" analytics event with no parameters.
 */
package app.editor

import app.ads.showToast
import com.velnofen.quotelab.R
import com.velnofen.quotelab.ui.editor.EditorFragment

class DownloadSuccessAction(private val f: EditorFragment) : Function0<Unit> {

    override fun invoke() {
        f.showToast(R.string.downloaded_successfully)
        f.hideLoading()
        f.logAnalyticsEvent("download_quote", null)
    }
}
