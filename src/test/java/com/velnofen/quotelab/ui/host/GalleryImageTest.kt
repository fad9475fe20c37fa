package com.velnofen.quotelab.ui.host

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import app.seeall.QuotePageFragment
import com.velnofen.quotelab.R
import com.velnofen.quotelab.models.AspectRatio2
import com.velnofen.quotelab.models.Quote
import com.velnofen.quotelab.models.args.EditorArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import imageselect.ImageSelectSheet
import kotlin.concurrent.thread
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Job 5: "write on photo" with storage granted opens the gallery; the picked image opens the editor with its ratio.
 * From a quote page, the picked image goes back to that page as its background.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryImageTest {
    @Test
    fun pickedImageOpensEditor() {
        val host = startHost()
        shadowOf(host.application).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        createDesign(host, 0)
        val pick = shadowOf(host).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)

        val image = File(host.cacheDir, "picked.png")
        image.outputStream().use { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = Uri.fromFile(image)
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        settle()

        assertEquals(R.id.editorFragment, host.navController.currentDestination?.id)
        val args = host.navController.currentBackStackEntry!!.arguments!!.getParcelable<EditorArgs>(HostActivity.EDITOR_ARGS)!!
        assertEquals(uri.toString(), args.backgroundUrl)
        assertEquals(AspectRatio2.RATIO_ORIGINAL, args.imageAspectRatio)
    }

    @Test
    fun pickedImageGoesBackToQuotePage() {
        val app = RuntimeEnvironment.getApplication()
        val quote = Quote("Be kind", "en", "sub", "A", "2024-01-01").apply { id = "gallery-quote" }
        val quotes = startHost().viewModel.quoteRepository.quoteDao
        thread { quotes.insertQuote(quote) }.join()
        val host = startHost(Intent(app, HostActivity::class.java).putExtra(HostActivity.EXTRA_QUOTE_ID, quote.id))
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        settleUntil { host.navController.currentDestination?.id == R.id.quotesPagerFragment }
        val pager = host.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment!!
        val page = pager.childFragmentManager.fragments.filterIsInstance<QuotePageFragment>().first()

        // Long-press the background, "choose from gallery" in the image sheet, then pick.
        page.requireView().findViewById<View>(R.id.ivBackground)!!.performLongClick()
        settle()
        val sheet = page.parentFragmentManager.fragments.filterIsInstance<ImageSelectSheet>().single()
        sheet.requireView().findViewById<View>(R.id.layoutChooseFromGallery)!!.performClick()
        settle()
        val pick = shadowOf(host).nextStartedActivityForResult
        val uri = Uri.parse("content://media/external/images/1")
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        settle()
        assertEquals(uri.toString(), page.binding.title)
    }
}
