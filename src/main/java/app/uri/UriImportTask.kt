package app.uri

import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.ads.hostActivity
import app.model.GalleryImageResponse
import com.velnofen.quotelab.ui.editor.EditorFragment

/**
 * The editor's background saved as a local image (re-frame): on the main thread it hides the
 * loading and hands the image back as a gallery pick at the editor's current ratio.
 */
class UriImportTask(private val fragment: EditorFragment, private val uri: Uri) : Runnable {
    override fun run() {
        Handler(Looper.getMainLooper()).post {
            fragment.hideLoading()
            fragment.hostActivity.viewModel.openQuoteEvent.value =
                GalleryImageResponse(uri.toString(), fragment.editorViewModel.state.aspectRatio, "")
        }
    }
}
