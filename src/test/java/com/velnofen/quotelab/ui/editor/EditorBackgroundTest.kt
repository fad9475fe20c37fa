package com.velnofen.quotelab.ui.editor

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.graphics.BitmapFactory
import android.net.Uri
import app.backgrounds.BackgroundCatalog
import com.google.firebase.storage.StoragePlaceholders
import com.velnofen.quotelab.ui.host.cropStep
import androidx.recyclerview.widget.RecyclerView
import app.backgrounds.ColorPalette
import app.binding.ImageCollectionsAdBinding
import app.editor.ColorPickerSheet
import app.editor.OpacityFragment
import app.selectcolor.SelectColorFragment
import com.velnofen.quotelab.R
import com.velnofen.quotelab.models.AspectRatio2
import com.velnofen.quotelab.models.args.EditorArgs
import imageselect.ImageSelectSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 23: the background from the catalog sheet, a colour, re-framed into a local image, the overlay, the brand mark. */
@RunWith(RobolectricTestRunner::class)
class EditorBackgroundTest {
    @After
    fun tearDown() = EditorScreen.forgetFileProviderRoots()

    @Test
    fun changeTheBackground() {
        val related = "https://firebasestorage.googleapis.com/v0/b/quotes/o/related1.jpg"
        val e = EditorScreen(EditorArgs(quote = "Q", relatedImages = arrayListOf(related), imageAspectRatio = AspectRatio2.RATIO_9X16))
        val editor = e.editor; val b = editor.binding
        shadowOf(e.host.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        // The "related" collection heads the sheet; its first image becomes the background.
        e.click(b.viewChangeBackground)
        val sheet = e.sheet<ImageSelectSheet>()
        val collections = (sheet.binding as ImageCollectionsAdBinding).imageList
        val inner = collections.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rvImages)!!
        e.clickRow(inner, 0)
        assertEquals(related, editor.editorViewModel.state.text)
        assertEquals(related, b.title)
        sheet.dismiss(); e.idle()

        e.click(b.viewChangeBackgroundColor)
        e.sheet<ColorPickerSheet>().apply {
            val picker = childFragmentManager.fragments.filterIsInstance<SelectColorFragment>().single()
            // A picture background starts the picker at white, which is marked.
            assertEquals(Color.WHITE, picker.presetAdapter.selectedColor)
            e.clickRow(picker.binding.customColorsList, 6)
            dismiss(); e.idle()
        }
        assertEquals(ColorPalette.PALETTE[6].toString(), editor.editorViewModel.state.text)
        assertEquals(ColorPalette.PALETTE[6], (b.ivBackground.drawable as ColorDrawable).color)
        // The picture keeps its 9:16 frame, the background filling it.
        val frame = b.editedImageContainer
        assertEquals(9 / 16f, frame.width / frame.height.toFloat(), 0.01f)
        assertEquals(listOf(frame.width, frame.height), listOf(b.ivBackground.width, b.ivBackground.height))

        e.click(b.viewOverlay)
        e.sheet<OpacityFragment>().apply { binding.slider.value = 40f; dismiss(); e.idle() }
        assertEquals(0.4f, b.ivOverlay.alpha, 0.001f)

        e.click(b.layoutQuoteLabBrand)
        assertEquals(View.GONE, b.layoutQuoteLabBrand.visibility)
    }

    /**
     * Re-framing a catalog image saves a local copy and opens the crop step on it, every ratio offered and the editor's
     * chosen: a cancel keeps the background, OK makes the crop at that ratio the background. An image that cannot load
     * keeps the background and clears the loading.
     */
    @Test
    fun reframeAnImageOrFailToLoadIt() {
        StoragePlaceholders.install()
        val catalog = BackgroundCatalog.categories.first().images.first()
        val e = EditorScreen(EditorArgs(quote = "Q", backgroundUrl = catalog, imageAspectRatio = AspectRatio2.RATIO_4X5))
        shadowOf(e.host.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val state = e.editor.editorViewModel.state
        e.click(e.editor.binding.viewCropBackground)
        val titles = AspectRatio2.allValues.map { e.host.getString(it.titleResId) }
        assertEquals(titles to "4:5", cropStep(e.host, null, ok = false))
        assertEquals(catalog, state.text)
        assertEquals(false, e.editor.editorViewModel.loadingState.value)
        e.click(e.editor.binding.viewCropBackground)
        cropStep(e.host, null); e.idleUntil { state.text != catalog }
        val crop = BitmapFactory.decodeFile(Uri.parse(state.text).path)
        assertEquals(4 / 5f, crop.width / crop.height.toFloat(), 0.02f)
        assertEquals(AspectRatio2.RATIO_4X5, state.aspectRatio)

        val missing = "content://com.velnofen.quotelab.fileprovider/images/missing.png"
        e.editor.editorViewModel.updateEditingSession { text = missing }; e.idle()
        val loading = mutableListOf<Boolean?>()
        e.editor.editorViewModel.loadingState.observeForever { loading += it }
        e.click(e.editor.binding.viewCropBackground); e.idleUntil { loading.takeLast(2) == listOf(true, false) }
        assertEquals(missing, state.text)
        assertEquals(false, e.editor.editorViewModel.loadingState.value)
    }

    /** At the original ratio a colour is not set in place: it is saved as a local image, cropped whole, which the picture wraps. */
    @Test
    fun colourAtTheOriginalRatioBecomesAnImage() {
        val e = EditorScreen(EditorArgs(quote = "Q", backgroundUrl = "#336699", imageAspectRatio = AspectRatio2.RATIO_ORIGINAL))
        shadowOf(e.host.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        e.click(e.editor.binding.viewChangeBackgroundColor)
        e.sheet<ColorPickerSheet>().apply {
            e.clickRow(childFragmentManager.fragments.filterIsInstance<SelectColorFragment>().single().binding.customColorsList, 6)
            dismiss()
        }
        assertEquals("Original", cropStep(e.host, null).second)
        val state = e.editor.editorViewModel.state
        e.idleUntil { state.text.startsWith("file:") }
        assertTrue(state.text, state.text.startsWith("file:"))
        assertEquals(AspectRatio2.RATIO_ORIGINAL, state.aspectRatio)
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, e.editor.binding.editedImageContainer.layoutParams.width)
    }
}
