/*
 * RecyclerView adapter that lists text layers in the styling of each layer. Users reorder rows
 * with a drag handle and remove them with a delete button. Drag moves from ItemMoveCallback arrive
 * through onPositionsChanged, which reorders the backing list and notifies the view. Deletion is
 * reported through onSelect, and onEdit is exposed for callers.
 */
package app.editor

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.velnofen.quotelab.R
import com.velnofen.quotelab.models.args.TextLayerArgs
import app.binding.AbstractQuoteItemBinding
import app.fonts.OnPositionsChangedListener
import app.recycler.ItemAdapter
import app.recycler.ItemHolder
import java.util.Collections

class TextLayerAdapter(
    items: List<TextLayerArgs>,
    val onEdit: ((TextLayerViewHolder) -> Unit),
    private val onSelect: ((layerId: Int) -> Unit)
) : ItemAdapter<TextLayerArgs>(items), OnPositionsChangedListener {

    /**
     * Adjacent swaps act like remove plus insert. For example, from 1 to 4 swaps (1,2), (2,3) and
     * (3,4), so the moved item lands at 4 and items 2 to 4 shift up. When from equals to, the
     * range 4 downTo 5 is empty and nothing is swapped.
     */
    override fun onPositionsChanged(from: Int, to: Int) {
        if (from < to) {
            for (i in from until to) {
                Collections.swap(items, i, i + 1)
            }
        } else {
            for (i in from downTo to + 1) {
                Collections.swap(items, i, i - 1)
            }
        }
        notifyItemMoved(from, to)
    }

    /**
     * The view is inflated without attaching (false), because RecyclerView attaches holders
     * itself.
     */
    override fun createViewHolder(group: ViewGroup): ItemHolder<TextLayerArgs> {
        val inflater = LayoutInflater.from(group.context)
        return TextLayerViewHolder(
            DataBindingUtil.inflate(
                inflater,
                R.layout.item_quotelab_text_layer,
                group,
                false
            )
        )
    }

    /**
     * An inner class, so it can reach the adapter's onSelect and pass the adapter to the touch
     * listener.
     */
    inner class TextLayerViewHolder(
        private val binding: AbstractQuoteItemBinding
    ) : ItemHolder<TextLayerArgs>(binding.root) {

        init {
            binding.dragHandle.setOnTouchListener(OwnerTouchListener(this@TextLayerAdapter, this))
            // onSelect gets the current adapter position, read at click time so that reorders are
            // reflected. It is RecyclerView.NO_POSITION (-1) when the holder is unbound.
            binding.deleteButton.setOnClickListener { onSelect(bindingAdapterPosition) }
        }

        override fun bind(item: TextLayerArgs) {
            val args = item as TextLayerArgs
            binding.quoteText.text = args.text
            binding.quoteText.setTextColor(args.textColor)

            // The font is loaded from assets on every bind; a missing asset path makes
            // createFromAsset throw a RuntimeException.
            val typeface = Typeface.createFromAsset(
                binding.quoteText.context.assets,
                args.textFont.path
            )
            binding.quoteText.typeface = typeface
            binding.quoteText.setOutlineSize(args.strokeSize)
            binding.quoteText.setOutlineColor(args.strokeColor)
            binding.quoteText.letterSpacing = args.letterSpacing
            // An extra spacing of 0 with lineSpacing as the multiplier, so 1.5 gives 150% line
            // height.
            binding.quoteText.setLineSpacing(0F, args.lineSpacing)
            // On a TextView, a radius of 0 removes the shadow layer.
            binding.quoteText.setShadowLayer(
                args.shadowRadius,
                args.shadowDx,
                args.shadowDy,
                args.shadowColor
            )
        }
    }
}
