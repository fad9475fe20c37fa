package app.seeall

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.backgrounds.BackgroundCatalog
import com.velnofen.quotelab.R
import com.velnofen.quotelab.models.args.EditorArgs
import com.velnofen.quotelab.ui.host.cropStep
import com.velnofen.quotelab.ui.host.picture
import imageselect.ImageSelectSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Job 14: the quote page's background: tap cycles, long-press opens the image sheet (catalog, view more, gallery). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuoteBackgroundTest {
    @Test
    fun backgroundCyclesAndImageSheetPicksCatalogEditorAndGallery() {
        val host = QuotePageHost()
        val page = host.page
        // Proverbs' own images are two colours: each tap steps to the other one.
        val first = page.binding.title
        page.binding.image.performClick()
        val second = page.binding.title
        page.binding.image.performClick()
        assertEquals(setOf("#1E3A5F", "#6B2737"), setOf(first, second))
        assertEquals(first, page.binding.title)

        // A catalog image: its storage URL is the background and its picture comes from the Storage stand-in.
        page.binding.image.performLongClick()
        host.idle()
        val collections = host.view(host.sheet(ImageSelectSheet::class.java), R.id.rvImageCollections) as RecyclerView
        val catalog = BackgroundCatalog.categories.first()
        (0 until collections.childCount).map { collections.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvTitle)!!.text == host.app.getString(catalog.titleResId) }
            .findViewById<View>(R.id.image)!!.performClick()
        host.idle()
        val nature = catalog.images.first()
        assertEquals(nature, page.binding.title)
        host.await { page.binding.image.drawable as? BitmapDrawable }

        // "Choose from gallery": the picker opens and the picked image comes back to this page; a cancelled pick
        // changes nothing.
        page.binding.image.performLongClick()
        host.idle()
        host.view(host.sheet(ImageSelectSheet::class.java), R.id.layoutChooseFromGallery).performClick()
        host.idle()
        val picker = shadowOf(host.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(host.activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null)
        host.idle()
        assertEquals(nature, page.binding.title)
        page.binding.image.performLongClick()
        host.idle()
        host.view(host.sheet(ImageSelectSheet::class.java), R.id.layoutChooseFromGallery).performClick()
        host.idle()
        shadowOf(host.activity).receiveResult(shadowOf(host.activity).nextStartedActivityForResult.intent,
            Activity.RESULT_OK, Intent().setData(picture(host.activity, 300, 500)))
        // The crop step offers the page's 9:16 alone: the page takes the centre 281 x 500 of the picture.
        assertEquals(listOf("9:16") to "9:16", cropStep(host.activity, null))
        val picked = page.binding.title
        val crop = BitmapFactory.decodeFile(Uri.parse(picked).path)
        assertEquals(listOf(281, 500), listOf(crop.width, crop.height))
        // Only the page that asked takes the picked image.
        assertTrue(host.pager.childFragmentManager.fragments.filterIsInstance<QuotePageFragment>()
            .filter { it !== page }.none { it.binding.title == picked })

        // "View more" opens the editor on this quote and background.
        page.binding.image.performLongClick()
        host.idle()
        val more = host.sheet(ImageSelectSheet::class.java)
        val list = host.view(more, R.id.rvImageCollections) as RecyclerView
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        host.idle()
        host.view(more, R.id.viewMore).performClick()
        assertEquals(R.id.editorFragment, host.nav.navController.currentDestination!!.id)
        val args = host.nav.navController.currentBackStackEntry!!.arguments!!.getParcelable<EditorArgs>("editor_args")!!
        assertEquals(page.quote.quote, args.quote)
        assertEquals(picked.toString(), args.backgroundUrl)
    }

    @Test
    fun openImageSheetComesBackWhenTheActivityIsRecreated() {
        val host = QuotePageHost()
        host.page.binding.image.performLongClick()
        host.idle()
        host.controller.recreate()
        host.idle()
        val nav = host.controller.get().supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val pager = nav.childFragmentManager.primaryNavigationFragment!!
        assertEquals(1, pager.childFragmentManager.fragments.filterIsInstance<ImageSelectSheet>().size)
    }
}
