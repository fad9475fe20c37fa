/*
 * Builds the editor through EditorScreen, whose idle, click, touch and sheet helpers drive each
 * step. A drag on the first layer is the one change made to the editor. Back is pressed twice,
 * once through the activity's dispatcher and once through the toolbar arrow, so both ways in must
 * prompt.
 */
package com.velnofen.quotelab.ui.editor

import android.view.MotionEvent
import app.dialogs.ConfirmationDialog
import com.velnofen.quotelab.models.args.EditorArgs
import com.velnofen.quotelab.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 25: back leaves an unchanged editor at once; after a change it asks first, and only the confirmation discards. */
@RunWith(RobolectricTestRunner::class)
class EditorBackTest {
    @Test
    fun backConfirmsBeforeDiscarding() {
        val e = EditorScreen(EditorArgs(quote = "Back"))
        // Nothing has been edited yet, so this click must land on home with no dialog.
        e.click(e.editor.binding.ivBack)
        assertTrue(e.screen is HomeFragment)

        e.host.openEditor(EditorArgs(quote = "Back")); e.idle()
        // Captured now, because e.screen and e.editor are re-read from navigation on every call.
        val editor = e.editor
        val layer = e.layers[0]
        // The press starts at the point tap uses (centre, 4 px above the bottom), and the move of
        // 30 and 24 px is the edit that marks the view model dirty.
        e.touch(layer, MotionEvent.ACTION_DOWN, layer.width / 2f, layer.height - 4f)
        e.touch(layer, MotionEvent.ACTION_MOVE, layer.width / 2f + 30, layer.height + 20f)
        e.touch(layer, MotionEvent.ACTION_UP, layer.width / 2f + 30, layer.height + 20f); e.idle()

        // The first prompt is dismissed: the editor stays with its change.
        e.host.onBackPressedDispatcher.onBackPressed(); e.idle()
        e.sheet<ConfirmationDialog>().dismiss(); e.idle()
        assertEquals(editor, e.screen)
        assertTrue(editor.editorViewModel.isDirty)

        e.click(editor.binding.ivBack)
        // sheet returns the newest ConfirmationDialog, which is this second prompt.
        e.click(e.sheet<ConfirmationDialog>().binding.button)
        assertTrue(e.screen is HomeFragment)
        assertFalse(editor.editorViewModel.isDirty)
    }
}
