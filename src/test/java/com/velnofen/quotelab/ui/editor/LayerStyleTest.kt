/*
 * Styles one layer through each toolbar sheet in turn. The layer is tapped once at the start, so
 * every sheet acts on it. Each sheet is found with sheet and closed by dismiss plus idle before
 * the next button opens another. Sheets with pages (colour, stroke, shadow) are searched through
 * their child fragment manager. Values are read straight from the QuoteTextView, and colours are
 * compared with ColorPalette.PALETTE entries by row index.
 */
package com.velnofen.quotelab.ui.editor

import android.view.Gravity
import android.view.MotionEvent
import app.backgrounds.ColorPalette
import app.binding.RecyclerBinding2
import app.dialogs.WatchAdDialog
import app.editor.ColorPickerSheet
import app.editor.FontSizeSheet
import app.editor.RotationSheet
import app.editor.ShadowSizeFragment
import app.editor.StrokeEditSheet
import app.editor.StrokeSizeSheet
import app.editor.TextBackgroundSheet
import app.editor.TextSpacingSheet
import app.selectcolor.SelectColorFragment
import app.sheets.SelectFontSheet
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.velnofen.quotelab.models.AspectRatio2
import com.velnofen.quotelab.models.args.EditorArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job 21: the selected layer's style through the toolbar's sheets, a locked font unlocked by a watched ad. */
@RunWith(RobolectricTestRunner::class)
class LayerStyleTest {
    @Test
    fun styleTheSelectedLayer() {
        val e = EditorScreen(EditorArgs(quote = "Style me", imageAspectRatio = AspectRatio2.RATIO_1X1))
        val b = e.editor.binding
        val layer = e.layers[0]
        e.tap(layer)
        // Dismissing and idling lets the sheet leave the fragment manager before the next lookup.
        fun <T : DialogFragment> T.close() { dismiss(); e.idle() }
        fun pickColor(picker: SelectColorFragment, i: Int) = e.clickRow(picker.binding.customColorsList, i)
        // single() fails if the sheet holds no page of the type or more than one.
        fun <T : Fragment> pages(sheet: Fragment, type: Class<T>) = sheet.childFragmentManager.fragments.filterIsInstance(type).single()

        // A premium font is locked: the watched ad unlocks it and the layer takes it.
        e.click(b.viewChangeFonts)
        val fonts = e.sheet<SelectFontSheet>()
        // indexOfFirst gives -1 when no font is locked, and the next line would then throw, so the
        // font list must contain a locked entry.
        val locked = fonts.fontsAdapter.items.indexOfFirst { it.isLocked }
        val premium = fonts.fontsAdapter.items[locked].customFont
        e.clickRow((fonts.binding as RecyclerBinding2).recyclerView, locked)
        e.click(e.sheet<WatchAdDialog>().binding.button)
        // The latest plain dialog shown after the ad button is dismissed before the font is
        // checked.
        ShadowDialog.getLatestDialog().dismiss(); e.idle()
        assertEquals(premium, layer.textFont)
        // The unlock is recorded in the repository, not only applied to the layer.
        assertTrue(!e.editor.editorViewModel.fontsRepository.isLocked(premium))
        fonts.close()

        e.click(b.viewTextSize)
        // Setting the slider value from code, with no drag, is enough for the layer to take size
        // 44.
        e.sheet<FontSizeSheet>().apply { binding.slider.value = 44f; close() }
        e.click(b.viewChangeTextColors)
        e.sheet<ColorPickerSheet>().apply { pickColor(pages(this, SelectColorFragment::class.java), 5); close() }
        assertEquals(listOf(44f, ColorPalette.PALETTE[5]), listOf(layer.textSize, layer.textColor))

        e.click(b.viewChangeTextStroke)
        e.sheet<StrokeEditSheet>().apply {
            pages(this, StrokeSizeSheet::class.java).binding.slider.value = 6f
            // The size page is set first, then the label is clicked; after that exactly one
            // SelectColorFragment must be found for the colour pick.
            e.click(binding.rightLabel)
            pickColor(pages(this, SelectColorFragment::class.java), 3); close()
        }
        assertEquals(listOf(6f, ColorPalette.PALETTE[3]), listOf(layer.strokeSize, layer.strokeColor))

        e.click(b.viewChangeTextShadow)
        e.sheet<app.editor.ShadowSheetFragment>().apply {
            // Radius, x offset and y offset are set here and checked below as 12, 3 and 9.
            pages(this, ShadowSizeFragment::class.java).binding.apply { sliderRadius.value = 12f; sliderDx.value = 3f; sliderDy.value = 9f }
            e.click(binding.subtitleView)
            pickColor(pages(this, SelectColorFragment::class.java), 7); close()
        }
        assertEquals(listOf(12f, 3f, 9f, ColorPalette.PALETTE[7]), listOf(layer.shadowRadius, layer.shadowDx, layer.shadowDy, layer.shadowColor))

        e.click(b.viewRotation)
        e.sheet<RotationSheet>().apply { binding.rotationSlider.value = 30f; close() }
        // View rotation is in degrees, so the slider's 30 reads back as 30.
        assertEquals(30f, layer.rotation)

        // Alignment, centring, and holding the spacing buttons (each hold repeats its step).
        e.click(b.viewChangeProperty)
        e.sheet<TextSpacingSheet>().apply {
            e.click(binding.ivAlignEnd)
            // The mask drops the vertical bits, so only the horizontal alignment is compared.
            assertEquals(Gravity.END, layer.textGravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK)
            // Starting from x = 0 makes the centring button actually move the layer.
            layer.x = 0f
            e.click(binding.ivCenterHorizontally)
            // Centre is half the container width minus half the layer width, in integer pixels:
            // for example 1080 and 400 give 540 - 200 = 340.
            assertEquals((e.editor.binding.editedImageContainer.width / 2 - layer.width / 2).toFloat(), layer.x)
            val letter = layer.letterSpacing; val line = layer.lineSpacing
            for (button in listOf(binding.ivIncreaseLetterSpacing, binding.ivIncreaseLineSpacing)) {
                // Each button is held for nine idle rounds of 50 ms of looper time. The repeated
                // steps must add 0.3 in total to each spacing, within 0.01.
                e.touch(button, MotionEvent.ACTION_DOWN, 1f, 1f); e.idle(9); e.touch(button, MotionEvent.ACTION_UP, 1f, 1f)
            }
            assertEquals(letter + 0.3f, layer.letterSpacing, 0.01f)
            assertEquals(line + 0.3f, layer.lineSpacing, 0.01f)
            close()
        }

        // Text background: a colour at zero opacity raises the opacity to full; then corners and opacity.
        e.click(b.viewChangeTextBackground)
        e.sheet<TextBackgroundSheet>().apply {
            e.clickRow(binding.colorsList, 4)
            // The colour pick alone sets the opacity to 255, with no opacity slider touched.
            assertEquals(listOf(ColorPalette.PALETTE[4], 255f), listOf(layer.textBackgroundColor, layer.textBackgroundOpacity))
            binding.roundCornerSlider.value = 20f
            binding.opacitySlider.value = 128f
            close()
        }
        // Corner radius and opacity are read back as the floats set on their sliders.
        assertEquals(listOf(20f, 128f), listOf(layer.backgroundRoundCorners, layer.textBackgroundOpacity))
        // The styling leaves the view model dirty.
        assertTrue(e.editor.editorViewModel.isDirty)
    }
}
