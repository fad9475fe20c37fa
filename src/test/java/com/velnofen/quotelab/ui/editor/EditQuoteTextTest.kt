package com.velnofen.quotelab.ui.editor

import android.view.MotionEvent
import android.widget.TextView
import com.velnofen.quotelab.R
import com.velnofen.quotelab.models.Quote
import com.velnofen.quotelab.models.args.EditorArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 20: a double tap opens the layer's text; shuffle fills a random quote, the favourites pick one, done sets its quote text. */
@RunWith(RobolectricTestRunner::class)
class EditQuoteTextTest {
    @Test
    fun shuffleThenPickFavourite() {
        val e = EditorScreen(EditorArgs(quote = "Old text"))
        val repository = e.editor.editorViewModel.quoteRepository
        Thread {
            repository.quoteDao.insertQuote(Quote("Loved one", "xx", "s1", "Bo", "2020", null, 0, true).apply { id = "q2" })
        }.apply { start(); join() }

        val layer = e.layers[0]
        val cx = layer.width / 2f; val cy = layer.height - 4f
        repeat(2) { e.touch(layer, MotionEvent.ACTION_DOWN, cx, cy); e.touch(layer, MotionEvent.ACTION_UP, cx, cy); e.idle(2) }
        e.idle()
        val edit = e.screen as EditQuoteTextFragment
        assertEquals("Old text", edit.binding.etQuote.text.toString())

        e.click(edit.binding.ivShuffle); e.idleUntil { edit.binding.etQuote.text.toString() != "Old text" }
        // A quote of the app's language synced into Room, its author on a new line.
        assertNotEquals("Old text", edit.binding.etQuote.text.toString())
        assertTrue(edit.binding.etAuthor.text.startsWith("\n- "))

        e.click(edit.binding.ivFavoriteQuotes)
        val list = (e.screen as SelectFromFavoriteQuotesFragment).binding.recyclerView
        e.idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        e.click(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(listOf("Loved one", "\n- Bo"), listOf(edit.binding.etQuote.text.toString(), edit.binding.etAuthor.text.toString()))

        e.click(edit.binding.ivDone)
        assertEquals(e.editor, e.screen)
        // Only the quote text comes back, not the author field.
        assertEquals("Loved one", e.layers[0].text)

        // Cleared to nothing: the layer shows its "double tap to edit" hint, which never reads back as text.
        e.click(e.editor.binding.viewChangeText)
        (e.screen as EditQuoteTextFragment).binding.apply { e.click(ivClear); e.click(ivDone) }
        assertEquals("", e.layers[0].text)
        assertEquals(e.host.getString(R.string.double_tap_to_edit), e.layers[0].findViewById<TextView>(R.id.tvQuote)!!.text.toString())
    }
}
