package app.tasks

import android.content.Intent
import android.graphics.Bitmap
import app.backgrounds.saveImageToCache
import app.editor.EditorActionTask
import com.velnofen.quotelab.ui.editor.EditorFragment

/**
 * The editor's share: saves the picture to the cache, then on the main thread sends it to the
 * given app, or offers a chooser when packageName is null. A failed save reports the error.
 */
class ShareImageTask(
    private val bitmap: Bitmap,
    private val fragment: EditorFragment,
    private val packageName: String?
) : Runnable {
    override fun run() {
        val uri = try {
            saveImageToCache(bitmap, fragment.requireContext())
        } catch (e: Exception) {
            fragment.appExecutors.mainThread.execute(EditorActionTask(fragment, 1))
            return
        }
        fragment.appExecutors.mainThread.execute {
            fragment.hideLoading()
            val intent = Intent(Intent.ACTION_SEND)
                .setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if (packageName != null) {
                fragment.startActivity(intent.setPackage(packageName))
            } else {
                fragment.startActivity(Intent.createChooser(intent, null))
            }
            fragment.logAnalyticsEvent("share_quote", packageName)
        }
    }
}
