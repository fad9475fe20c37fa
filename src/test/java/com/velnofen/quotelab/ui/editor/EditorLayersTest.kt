package com.velnofen.quotelab.ui.editor

import android.view.MotionEvent
import android.view.View
import app.backgrounds.FontCatalog
import app.editor.EditorEvent
import com.velnofen.quotelab.R
import com.velnofen.quotelab.models.AspectRatio2
import com.velnofen.quotelab.models.args.EditorArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 19: the editor opens with its arguments; layers are added, selected, moved, pinched, resized, duplicated and removed. */
@RunWith(RobolectricTestRunner::class)
class EditorLayersTest {
    @Test
    fun openAndWorkTheLayers() {
        val font = FontCatalog.entries.first { it.language == "en" && !it.isPremium && !it.editorOnly }
        val related = listOf("https://firebasestorage.googleapis.com/v0/b/quotes/o/bg1.jpg")
        val e = EditorScreen(EditorArgs("Stay hungry", "Steve Jobs", "#336699", font, related, AspectRatio2.RATIO_1X1))
        val editor = e.editor
        assertEquals("#336699", editor.editorViewModel.state.text)
        assertEquals(AspectRatio2.RATIO_1X1, editor.editorViewModel.state.aspectRatio)
        assertEquals(listOf("Stay hungry", "- Steve Jobs"), e.layers.map { it.text })
        assertEquals(font, e.layers[0].textFont)
        assertEquals(15f, e.layers[1].textSize)

        e.click(editor.binding.icAddView)
        val added = e.layers[2]
        assertEquals(EditorEvent.TextEvent(added.id), editor.currentSelectedViewType)

        // A tap on the text selects the quote layer, a drag moves it by the finger's travel.
        val quote = e.layers[0]
        val cx = quote.width / 2f; val cy = quote.height - 4f
        e.touch(quote, MotionEvent.ACTION_DOWN, cx, cy); e.touch(quote, MotionEvent.ACTION_UP, cx, cy); e.idle()
        assertEquals(EditorEvent.TextEvent(quote.id), editor.currentSelectedViewType)
        assertFalse(added.isSelected)
        val x = quote.x; val y = quote.y
        e.touch(quote, MotionEvent.ACTION_DOWN, cx, cy)
        e.touch(quote, MotionEvent.ACTION_MOVE, cx + 50, cy + 40)
        e.touch(quote, MotionEvent.ACTION_UP, cx + 50, cy + 40); e.idle()
        assertEquals(x + 50f, quote.x); assertEquals(y + 40f, quote.y)

        // Spreading two fingers enlarges the text.
        val size = quote.textSize
        e.touch(quote, MotionEvent.ACTION_DOWN, cx, cy)
        e.touch(quote, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx, cy, cx + 100, cy)
        for (spread in 1..4) e.touch(quote, MotionEvent.ACTION_MOVE, cx - 60 * spread, cy, cx + 100 + 60 * spread, cy)
        e.touch(quote, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - 240, cy, cx + 340, cy)
        e.touch(quote, MotionEvent.ACTION_UP, cx - 240, cy); e.idle()
        assertTrue(quote.textSize > size)

        // Dragging the right handle widens the frame.
        val width = quote.frameWidth
        val handle = quote.findViewById<View>(R.id.layoutRightWidthController)!!
        e.touch(handle, MotionEvent.ACTION_DOWN, 0f, 0f)
        e.touch(handle, MotionEvent.ACTION_MOVE, 30f, 0f); e.idle()
        assertEquals(width + 30, quote.frameWidth)
        assertTrue(editor.editorViewModel.isDirty)

        // The copy lands 24 px right of and below the original, and stays there once laid out.
        val at = listOf(quote.x + 24f, quote.y + 24f)
        e.click(editor.binding.viewDuplicate)
        val copy = e.layers[3]
        e.idle()
        assertEquals(listOf("Stay hungry", at, quote.textSize), listOf(copy.text, listOf(copy.x, copy.y), copy.textSize))
        assertTrue(copy.isSelected)

        // A tap beside the picture deselects; the copy is selected again by a tap.
        e.click(editor.binding.viewEditorBodyEmptySpace)
        assertEquals(listOf(EditorEvent.ResetEvent, false), listOf(editor.currentSelectedViewType, copy.isSelected))
        e.tap(copy)
        e.click(copy.findViewById<View>(R.id.ivDelete)!!)
        assertEquals(listOf(quote, e.layers[1], added), e.layers)
        assertEquals(EditorEvent.ResetEvent, editor.currentSelectedViewType)
    }
}
