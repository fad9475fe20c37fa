/*
 * Starts a manual drag of the given layer row through the fragment's ItemTouchHelper.
 */
package com.velnofen.quotelab.ui.editor

import app.editor.TextLayerAdapter

class StartDragAction(private val fragment: ManageLayersFragment) :
    (TextLayerAdapter.TextLayerViewHolder) -> Unit {
    override fun invoke(viewHolder: TextLayerAdapter.TextLayerViewHolder) {
        fragment.itemTouchHelper.startDrag(viewHolder)
    }
}
