package app.uri

import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.ads.hostActivity
import com.velnofen.quotelab.models.AspectRatio2
import com.velnofen.quotelab.ui.editor.EditorFragment

/**
 * The editor's background saved as a local image (re-frame): on the main thread it hides the
 * loading and opens the host's crop step on the image, every ratio offered and the editor's own
 * chosen; the crop comes back as a gallery pick (openQuoteEvent). With no image (the load failed)
 * only the loading goes.
 */
class UriImportTask(private val fragment: EditorFragment, private val uri: Uri?) : Runnable {
    override fun run() {
        Handler(Looper.getMainLooper()).post {
            fragment.hideLoading()
            if (uri != null) fragment.hostActivity.launchImagePicker(
                AspectRatio2.allValues, selectedRatio = fragment.editorViewModel.state.aspectRatio, image = uri
            )
        }
    }
}
