package app.seeall

import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import app.backgrounds.saveImageToCache

/**
 * Shares the quote picture: saves it to the cache, then on the main thread sends it to the given
 * app, or offers a chooser when packageName is null. Instagram also gets the saved hashtags.
 */
class ShareImageTask(
    private val bitmap: Bitmap,
    private val fragment: QuotePageFragment,
    private val packageName: String?
) : Runnable {
    override fun run() {
        val context = fragment.requireContext()
        val uri = try {
            saveImageToCache(bitmap, context)
        } catch (e: Exception) {
            fragment.appExecutors.mainThread.execute(QuotePageTask(fragment, 2))
            return
        }
        Handler(Looper.getMainLooper()).post {
            fragment.hideProgress()
            val intent = Intent(Intent.ACTION_SEND)
                .setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if (packageName == "com.instagram.android") {
                intent.putExtra(Intent.EXTRA_TEXT, fragment.prefsStorage.getInstagramHashtags())
            }
            if (packageName != null) {
                fragment.startActivity(intent.setPackage(packageName))
            } else {
                fragment.startActivity(Intent.createChooser(intent, null))
            }
        }
    }
}
