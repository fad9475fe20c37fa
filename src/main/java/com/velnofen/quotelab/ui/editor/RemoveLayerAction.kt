/*
 * Removes the layer at a position from the adapter's list and notifies one removed item.
 */
package com.velnofen.quotelab.ui.editor

class RemoveLayerAction(private val fragment: ManageLayersFragment) :
    (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.adapter.apply {
            items.removeAt(position)
            notifyItemRangeRemoved(position, 1)
        }
    }
}
