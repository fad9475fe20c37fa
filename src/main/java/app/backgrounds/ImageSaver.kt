/*
 * Turns images into files that can be shared or kept. saveImageToCache writes a bitmap as a PNG
 * with a random name under cacheDir/images and returns a FileProvider content URI for it.
 * loadImageAsUri either paints a colour value into a 360×360 bitmap and saves it that way, or has
 * Glide load the path and does the same cache write in its target, passing the URI or null to a
 * callback. saveImageToGallery puts a bitmap in Pictures/QuoteLab, through MediaStore on Q and
 * later, or by writing the file and then adding a MediaStore row on older versions. custom
 * supplies the PNG MIME type and the time-added column that both gallery paths share.
 */
package app.backgrounds

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.UUID

fun custom() = ContentValues().apply {
    put(MediaStore.Images.Media.MIME_TYPE, "image/png")
    // DATE_ADDED is in seconds since the epoch, hence the division by 1000.
    put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
}

fun saveImageToCache(bitmap: Bitmap, context: Context): Uri {
    val cachePath = java.io.File(context.cacheDir, "images")

    if (!cachePath.exists()) {
        // The result of mkdirs is ignored. If the folder is still missing, FileOutputStream throws
        // FileNotFoundException.
        cachePath.mkdirs()
    }

    // A fresh UUID name means each call makes a new file. Nothing here removes older files.
    val file =
        File(
            cachePath,
            "${UUID.randomUUID()}" + ".png",
        )

    // PNG is lossless, so the quality value 90 has no effect.
    FileOutputStream(file).use { stream ->
        bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)
        stream.flush()
    }

    // The authority must match a provider declared in the manifest, and its paths must cover
    // cache/images. Otherwise getUriForFile throws IllegalArgumentException.
    return FileProvider.getUriForFile(context, "com.velnofen.quotelab.fileprovider", file)
}

fun loadImageAsUri(imagePath: String, context: Context, callback: (Uri?) -> Unit) {
    // Colour values are drawn as a solid bitmap, anything else is loaded as an image
    if (imagePath.startsWith("#") || imagePath.toIntOrNull() != null) {
        val bitmap = Bitmap.createBitmap(360, 360, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(imagePath.toIntOrNull() ?: Color.parseColor(imagePath))
        // On this branch the callback runs at once on the caller's thread. The Glide branch calls
        // back later, from Glide's target callbacks.
        callback(saveImageToCache(bitmap, context))
    } else {
        Glide.with(context)
            .asBitmap()
            .load(imagePath)
            .into(
                object : CustomTarget<Bitmap>() {
                    // Repeats the steps of saveImageToCache on the loaded bitmap.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val cachePath =
                            java.io.File(
                                context.cacheDir,
                                "images",
                            )

                        if (!cachePath.exists()) {
                            cachePath.mkdirs()
                        }

                        val file =
                            File(
                                cachePath,
                                "${UUID.randomUUID()}" + ".png",
                            )

                        FileOutputStream(file).use { stream ->
                            resource.compress(Bitmap.CompressFormat.PNG, 90, stream)
                            stream.flush()
                        }

                        callback(
                            FileProvider.getUriForFile(context, "com.velnofen.quotelab.fileprovider", file),
                        )
                    }

                    // This also fires when the request is cleared after a success, so a caller may
                    // receive a URI and later null.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        callback(null)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        callback(null)
                    }
                },
            )
    }
}

@Throws(IOException::class)
fun Bitmap.saveImageToGallery(context: Context) {
    // RELATIVE_PATH and IS_PENDING exist only from Q on.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val cv = custom().apply {
            put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + "/QuoteLab",
            )
            // A pending row is hidden from other apps until IS_PENDING is cleared below.
            put(MediaStore.MediaColumns.IS_PENDING, true)
        }
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv)
        // If insert returns null, nothing is written and no error is raised.
        uri?.let {
            try {
                val stream = context.contentResolver.openOutputStream(it)
                stream?.use { s ->
                    compress(Bitmap.CompressFormat.PNG, 100, s)
                }
            } catch (e: Exception) {
                context.contentResolver.delete(it, null, null)
                throw e
            }
            // cv is reused, so the update writes all its columns again along with IS_PENDING
            // false.
            cv.put(MediaStore.MediaColumns.IS_PENDING, false)
            context.contentResolver.update(it, cv, null, null)
        }
    } else {
        // Before Q, writing directly to external storage needs the storage write permission.
        val directory =
            File(Environment.getExternalStorageDirectory().toString() + File.separator + "QuoteLab")

        if (!directory.exists()) {
            directory.mkdirs()
        }

        val filename = "${System.currentTimeMillis()}" + ".png"
        val file = File(directory, filename)
        try {
            val fos: OutputStream = FileOutputStream(file)

            fos.use { compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: IOException) {
            // Only an IOException removes the partly written file before it is rethrown.
            file.delete()
            throw e
        }

        // The DATA column points MediaStore at the written file so it is listed in the gallery.
        // The URI returned by insert is not used.
        custom()
            .apply { put(MediaStore.MediaColumns.DATA, file.absolutePath) }
            .also {
                context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    it,
                )
            }
    }
}
