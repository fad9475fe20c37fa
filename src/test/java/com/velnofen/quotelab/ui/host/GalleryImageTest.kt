package com.velnofen.quotelab.ui.host

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import androidx.core.view.allViews
import com.velnofen.quotelab.R
import com.velnofen.quotelab.models.AspectRatio2
import com.velnofen.quotelab.models.args.EditorArgs
import com.velnofen.quotelab.ui.editor.EditorFragment
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import imageselect.ImageSelectSheet
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.math.abs

/** A [width] x [height] picture in the app's cache, as a gallery would hand it over. */
fun picture(host: Activity, width: Int, height: Int): Uri {
    val image = File(host.cacheDir, "picked.png")
    image.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    return Uri.fromFile(image)
}

/**
 * Runs the crop step the host opened: chooses the ratio titled [choose] (if any), taps OK (or Cancel) and hands the
 * result back to the host. Returns the ratios it offered and the one chosen at first.
 */
fun cropStep(host: Activity, choose: String?, ok: Boolean = true): Pair<List<String>, String> {
    settleUntil { shadowOf(host).peekNextStartedActivityForResult() != null }
    val step = shadowOf(host).nextStartedActivityForResult.intent
    val crop = Robolectric.buildActivity(UCropActivity::class.java, step).setup().get()
    val views = crop.window.decorView.allViews.toList()
    val ratios = views.filterIsInstance<RadioButton>()
    val offered = ratios.map { it.text.toString() } to ratios.single { it.isChecked }.text.toString()
    ratios.firstOrNull { it.text == choose }?.performClick()
    val button = crop.getString(if (ok) android.R.string.ok else android.R.string.cancel)
    views.filterIsInstance<Button>().single { it.text == button }.performClick()
    shadowOf(host).receiveResult(step, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
    settle()
    return offered
}

/**
 * Job 5: "write on photo" with storage granted opens the gallery; the picked image, cropped to the ratio chosen in the
 * crop step, opens the editor at that ratio. (From a quote page, the pick goes back to that page: QuoteBackgroundTest.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GalleryImageTest {
    @Test
    fun pickedImageOpensEditor() {
        val host = startHost()
        shadowOf(host.application).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        createDesign(host, 0)
        val uri = picture(host, 300, 500)
        fun pick() {
            val pick = shadowOf(host).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
            shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        }
        pick()
        val titles = AspectRatio2.allValues.map { host.getString(it.titleResId) }
        assertEquals(titles to "Original", cropStep(host, null))
        assertEquals(R.id.editorFragment, host.navController.currentDestination?.id)
        val args = host.navController.currentBackStackEntry!!.arguments!!.getParcelable<EditorArgs>(HostActivity.EDITOR_ARGS)!!
        assertEquals(AspectRatio2.RATIO_ORIGINAL, args.imageAspectRatio)
        // At its own ratio the whole picture shows as large as the editor area (between 56 and 80 dp margins) allows.
        val editor = host.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment as EditorFragment
        val photo = editor.binding.ivBackground
        val shown = { photo.drawable.let { it.intrinsicWidth / it.intrinsicHeight.toFloat() } }
        settleUntil { photo.height > 0 }
        assertEquals(3 / 5f, photo.width / photo.height.toFloat(), 0.02f)
        assertEquals(editor.binding.constraintLayout.height - (136 * host.resources.displayMetrics.density).toInt(), photo.height)

        // The editor's own gallery pick offers every ratio with the editor's chosen: 1:1 gives a square, then 4:5.
        for ((ratio, chosen) in listOf(AspectRatio2.RATIO_1X1 to "Original", AspectRatio2.RATIO_4X5 to "1:1")) {
            editor.binding.viewChangeBackground.performClick(); settle()
            val sheet = editor.parentFragmentManager.fragments.filterIsInstance<ImageSelectSheet>().last()
            sheet.requireView().findViewById<View>(R.id.layoutChooseFromGallery)!!.performClick(); settle()
            pick()
            assertEquals(titles to chosen, cropStep(host, host.getString(ratio.titleResId)))
            assertEquals(ratio, editor.editorViewModel.state.aspectRatio)
            val frame = ratio.ratio.split(":").let { it[0].toFloat() / it[1].toFloat() }
            settleUntil { abs(shown() - frame) < 0.02f }
            assertEquals(frame, shown(), 0.02f)
            assertEquals(frame, photo.width / photo.height.toFloat(), 0.02f)
        }
    }
}
