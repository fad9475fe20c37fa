/*
 * Adds a third layer so the editor holds quote, author and added, then opens the layers screen
 * from ivLayers. Its RecyclerView is driven by the raw pointer events that EditorScreen.touch
 * builds. Row order is compared by viewId with the editor's layers. The toolbar icon takes the
 * user back to the editor, where the remaining children and their elevations show the new order
 * applied.
 */
package com.velnofen.quotelab.ui.editor

import android.view.MotionEvent
import android.view.View
import app.editor.EditorEvent
import com.velnofen.quotelab.R
import com.velnofen.quotelab.models.args.EditorArgs
import com.velnofen.quotelab.views.QuotelabToolbar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 22: the layers screen lists the layers topmost first; a drag reorders, delete removes, the toolbar applies it. */
@RunWith(RobolectricTestRunner::class)
class ManageLayersTest {
    @Test
    fun dragAndRemoveLayers() {
        val e = EditorScreen(EditorArgs(quote = "Quote", author = "Author"))
        e.click(e.editor.binding.icAddView)
        // The first three QuoteTextView children, in container child order.
        val (quote, author, added) = e.layers
        e.click(e.editor.binding.ivLayers)
        val screen = e.screen as ManageLayersFragment
        val list = screen.binding.recyclerView
        assertEquals(listOf(added.id, author.id, quote.id), screen.adapter.items.map { it.viewId })

        // Press the top row's drag handle and move one row down.
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val handle = row.findViewById<View>(R.id.ivDragHandle)!!
        val at = IntArray(2).also { handle.getLocationInWindow(it) }
        val origin = IntArray(2).also { list.getLocationInWindow(it) }
        // Window positions minus the list's origin give the handle's centre in the list's own
        // frame, because touch sends x and y to the list unchanged.
        val x = at[0] - origin[0] + handle.width / 2f; val y = at[1] - origin[1] + handle.height / 2f
        e.touch(list, MotionEvent.ACTION_DOWN, x, y)
        // Six moves of 0.2 row heights reach 1.2 rows, past the next row, so the top row ends one
        // place lower.
        for (step in 1..6) e.touch(list, MotionEvent.ACTION_MOVE, x, y + row.height * 0.2f * step)
        e.touch(list, MotionEvent.ACTION_UP, x, y + row.height * 1.2f); e.idle()
        assertEquals(listOf(author.id, added.id, quote.id), screen.adapter.items.map { it.viewId })

        // Removing the selected (just added) layer also clears the selection.
        e.click(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.ivDelete)!!)
        e.click(screen.requireView().findViewById<QuotelabToolbar>(R.id.toolbar)!!.binding.iconView)
        assertEquals(e.editor, e.screen)
        assertEquals(listOf(quote, author), e.layers)
        // The author, now above the quote, has elevation 0.1 and the quote 0.
        assertEquals(listOf(0f, 0.1f), listOf(quote.elevation, author.elevation))
        assertEquals(EditorEvent.ResetEvent, e.editor.currentSelectedViewType)
    }
}
