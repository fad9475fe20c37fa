/*
 * ItemTouchHelper callback that allows only vertical dragging and reports each move step to the
 * listener as two adapter positions.
 */
package app.editor

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.fonts.OnPositionsChangedListener

class ItemMoveCallback(private val itemTouchHelperContract: OnPositionsChangedListener) :
    ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // A swipe flag of 0 disables swiping, which is why onSwiped is left empty.
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        itemTouchHelperContract.onPositionsChanged(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        // Returning true tells ItemTouchHelper the move was applied, so the listener must really
        // reorder its data; TextLayerAdapter swaps items and calls notifyItemMoved.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}
