package com.velnofen.quotelab.ui.editor

import android.Manifest
import android.view.View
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 23: the background from the catalog sheet, a colour, re-framed into a local image, the overlay, the brand mark. */
@RunWith(RobolectricTestRunner::class)
class EditorBackgroundTest {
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
            e.clickRow(childFragmentManager.fragments.filterIsInstance<SelectColorFragment>().single().binding.customColorsList, 6)
            dismiss(); e.idle()
        }
        assertEquals(ColorPalette.PALETTE[6].toString(), editor.editorViewModel.state.text)

        // Re-frame: the colour is saved as a local image that becomes the background at the same ratio.
        e.click(b.viewCropBackground); e.idle(20)
        assertTrue(editor.editorViewModel.state.text, editor.editorViewModel.state.text.startsWith("content://"))
        assertEquals(AspectRatio2.RATIO_9X16, editor.editorViewModel.state.aspectRatio)
        assertEquals(false, editor.editorViewModel.loadingState.value)

        e.click(b.viewOverlay)
        e.sheet<OpacityFragment>().apply { binding.slider.value = 40f; dismiss(); e.idle() }
        assertEquals(0.4f, b.ivOverlay.alpha, 0.001f)

        e.click(b.layoutQuoteLabBrand)
        assertEquals(View.GONE, b.layoutQuoteLabBrand.visibility)
    }
}
