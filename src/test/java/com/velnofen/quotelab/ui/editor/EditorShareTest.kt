/*
 * Sends the edited picture out four times, each round opening a fresh ShareSheet from the share
 * icon through the local share helper and waiting with idleUntil for that round's side effect. The
 * first two rounds wait for a started activity and the last two for a new toast. Native graphics
 * mode lets the PNG in the share intent be decoded and measured. Robolectric shadows stand in for
 * the installed apps, the gallery insert and the system wallpaper.
 */
package com.velnofen.quotelab.ui.editor

import android.Manifest
import android.app.WallpaperManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import app.sheets.ShareSheet
import com.velnofen.quotelab.R
import com.velnofen.quotelab.models.AspectRatio2
import com.velnofen.quotelab.models.args.EditorArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Job 24: the picture goes to an installed app, to the chooser ("more"), to the gallery, and onto the wallpaper. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorShareTest {
    /**
     * Clears FileProvider's static roots after this test as well as before it, so a later test in
     * the same JVM starts clean.
     */
    @After
    fun tearDown() = EditorScreen.forgetFileProviderRoots()

    @Test
    fun shareSaveAndSetWallpaper() {
        val e = EditorScreen(EditorArgs(quote = "Share me", backgroundUrl = "#336699", imageAspectRatio = AspectRatio2.RATIO_1X1))
        val app = e.host.application
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Only WhatsApp is installed, so its cell is expected visible and Facebook's hidden.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        val container = e.editor.binding.editedImageContainer
        // Opens the sheet, checks the editor is still the destination, clicks the cell that cell
        // picks, then idles until done is true or about five seconds pass.
        fun share(done: () -> Boolean, cell: (app.binding.ToolbarGridBinding) -> View) {
            e.click(e.editor.binding.ivShare)
            val sheet = e.sheet<ShareSheet>()
            assertEquals(e.editor, e.screen)
            e.click(cell(sheet.binding)); e.idleUntil(done)
        }

        // peek leaves the intent queued, and nextStartedActivity below removes it, so the next
        // round's wait ends only on a new activity.
        val started = { shadowOf(e.host).peekNextStartedActivity() != null }
        share(started) { assertEquals(listOf(View.VISIBLE, View.GONE), listOf(it.rlWhatsapp.visibility, it.rlFacebook.visibility)); it.rlWhatsapp }
        val sent = shadowOf(e.host).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_SEND, "com.whatsapp", "image/png"), listOf(sent.action, sent.`package`, sent.type))
        val picture = app.contentResolver.openInputStream(sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!).use { BitmapFactory.decodeStream(it) }
        // The exported bitmap must have the container's laid-out width and height in pixels.
        assertEquals(listOf(container.width, container.height), listOf(picture.width, picture.height))

        share(started) { it.rlMore }
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(e.host).nextStartedActivity.action)

        // The count is read before the click, so the wait ends on this round's toast and not on an
        // earlier one.
        var toasts = ShadowToast.shownToastCount()
        share({ ShadowToast.shownToastCount() > toasts }) { it.rlDownloadImage }
        // single() requires exactly one insert across all four rounds, the gallery save; the share
        // rounds must insert nothing.
        val saved = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals(e.host.getString(R.string.downloaded_successfully), ShadowToast.getTextOfLatestToast())

        toasts = ShadowToast.shownToastCount()
        share({ ShadowToast.shownToastCount() > toasts }) { it.rlSetAsWallpaper }
        assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertEquals(e.host.getString(R.string.toast_wallpaper_applied), ShadowToast.getTextOfLatestToast())
        // The loading flag has to be cleared again after the wallpaper is set.
        assertEquals(false, e.editor.editorViewModel.loadingState.value)
    }
}
