package options

import android.view.View

/** Marks the tapped option as selected, rebinds the old and new rows, then reports the position. */
class OptionClickListener(
    private val adapter: OptionsAdapter,
    private val holder: OptionsAdapter.OptionViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val previous = adapter.selectedPosition
        adapter.selectedPosition = holder.bindingAdapterPosition
        adapter.notifyItemChanged(previous)
        adapter.notifyItemChanged(adapter.selectedPosition)
        adapter.listener.onItemClick(holder.bindingAdapterPosition)
    }
}
