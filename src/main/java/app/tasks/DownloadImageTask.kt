package app.tasks

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import app.backgrounds.saveImageToGallery
import app.editor.EditorActionTask
import com.velnofen.quotelab.ui.editor.EditorFragment

/**
 * The editor's download: saves the picture to the gallery, then reports on the main thread
 * (EditorActionTask 2 on success, 3 on failure).
 */
class DownloadImageTask(private val bitmap: Bitmap, private val fragment: EditorFragment) : Runnable {
    override fun run() {
        val outcome = try {
            bitmap.saveImageToGallery(fragment.requireContext())
            2
        } catch (e: Exception) {
            3
        }
        Handler(Looper.getMainLooper()).post(EditorActionTask(fragment, outcome))
    }
}
