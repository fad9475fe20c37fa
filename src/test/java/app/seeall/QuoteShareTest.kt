/*
 * Walks each action of the quote page's share sheet through QuotePageHost: copy, send to an
 * installed app or through the chooser, download, set as wallpaper, and edit. The local share
 * helper opens a fresh ShareSheet and taps one row, idling in between. The sent image is read back
 * through its FileProvider URI, and its pixels are compared with the page's views. Download counts
 * and dialogs carry over between steps, so the order matters: the rating dialog is expected only
 * after the first download.
 */
package app.seeall

import android.app.WallpaperManager
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import app.dialogs.RateUsDialog
import app.sheets.ShareSheet
import com.velnofen.quotelab.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 17: copy the quote, share its picture to an app or "more", download it, set it as wallpaper, open the editor. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuoteShareTest {
    @Test
    fun copySharesDownloadsSetsWallpaperAndOpensEditor() {
        val host = QuotePageHost()
        val page = host.page
        val quote = page.quote
        fun share(item: Int) {
            page.binding.layoutShare.performClick()
            host.idle()
            host.view(host.sheet(ShareSheet::class.java), item).performClick()
            host.idle()
        }
        share(R.id.rlCopy)
        val clipboard = host.app.getSystemService(ClipboardManager::class.java)!!
        // The clip is the quote, a newline, "- " and the author, so "Be kind" by "Ann" gives "Be
        // kind\n- Ann".
        assertEquals("${quote.quote}\n- ${quote.author}", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // An installed app gets the picture through the FileProvider; "more" offers the chooser.
        shadowOf(host.app.packageManager).installPackage(PackageInfo().apply {
            // An enabled package of this name is what makes its row visible; no package is
            // installed for the row checked as GONE.
            packageName = "com.whatsapp"
            applicationInfo = ApplicationInfo().apply { packageName = "com.whatsapp"; enabled = true }
        })
        page.binding.layoutShare.performClick()
        host.idle()
        val sheet = host.sheet(ShareSheet::class.java)
        // Only installed apps are offered.
        assertEquals(View.VISIBLE, host.view(sheet, R.id.rlWhatsapp).visibility)
        assertEquals(View.GONE, host.view(sheet, R.id.rlFacebook).visibility)
        // Dismissed so that share() opens a new sheet, and sheet() takes the last one.
        sheet.dismiss()
        share(R.id.rlWhatsapp)
        // Awaited because the picture is drawn and written before the intent starts.
        val sent = host.await { shadowOf(host.activity).nextStartedActivity }
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("com.whatsapp", sent.`package`)
        val picture = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.velnofen.quotelab.fileprovider", picture.authority)
        // The picture holds the page's background behind the quote and none of its controls.
        val shot = host.app.contentResolver.openInputStream(picture).use { BitmapFactory.decodeStream(it) }!!
        // parseColor needs the page's background to be a colour string here; a URL would throw.
        val background = Color.parseColor(page.binding.title)
        // Reads every pixel inside the view's left, top, right and bottom, used directly as
        // coordinates in the shot.
        fun pixels(v: View) = (v.left until v.right).flatMap { x -> (v.top until v.bottom).map { y -> shot.getPixel(x, y) } }
        val b = page.binding
        assertEquals(background, shot.getPixel(0, 0))
        assertTrue(pixels(b.countText).any { it != background })
        // The width check matters because all() on an empty list is true, so a zero-size control
        // would pass without being tested.
        for (control in listOf(b.layoutEdit, b.layoutDownload, b.layoutShare, b.layoutLike, b.avatar.parent as View)) {
            assertTrue(control.width > 0 && pixels(control).all { it == background })
        }
        share(R.id.rlMore)
        val chooser = host.await { shadowOf(host.activity).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Intent.ACTION_SEND, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)

        // The first download asks for a rating; the next one (from the share sheet) doesn't.
        page.binding.layoutDownload.performClick()
        fun gallery() = host.app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { it.count }
        // Only the first download is awaited through the rating dialog; by then one image is in
        // MediaStore.
        host.await { host.pager.childFragmentManager.fragments.filterIsInstance<RateUsDialog>().singleOrNull() }
        assertEquals(1, gallery())
        host.sheet(RateUsDialog::class.java).dismiss()
        // The count is kept so the await below waits for a toast newer than any earlier one.
        val toasts = ShadowToast.shownToastCount()
        share(R.id.rlDownloadImage)
        host.await { ShadowToast.shownToastCount().takeIf { it > toasts } } // "downloaded"
        assertEquals(2, gallery())
        assertEquals(0, host.pager.childFragmentManager.fragments.filterIsInstance<RateUsDialog>().size)

        share(R.id.rlSetAsWallpaper)
        // Waits for this exact text, since other toasts may still be the latest when the wallpaper
        // work is slow.
        host.await { ShadowToast.getTextOfLatestToast().takeIf { it == host.app.getString(R.string.toast_wallpaper_applied) } }
        assertNotNull(shadowOf(WallpaperManager.getInstance(host.app)).getBitmap(WallpaperManager.FLAG_SYSTEM))

        // Edit: the interstitial (stand-in) shows over the editor.
        page.binding.layoutEdit.performClick()
        // Checked right after the click, with no idle: the navigation to the editor has already
        // happened.
        assertEquals(R.id.editorFragment, host.nav.navController.currentDestination!!.id)
        val ad = ShadowDialog.getLatestDialog()
        assertTrue(ad.isShowing)
        assertTrue(host.views(ad.window!!.decorView) { it is TextView && it.text == "Ad" }.isNotEmpty())
    }
}
