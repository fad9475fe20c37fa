/*
 * Shows a list of Quote objects in a RecyclerView through ListAdapter. ListAdapter diffs each
 * submitted list with QuoteDiffCallback and updates only the rows that changed. Every row uses one
 * layout and one holder type, so onBindViewHolder can cast without checking. Each holder wires
 * click and long click to ClickHandler and LongClickHandler, giving them the adapter and the
 * holder.
 */
package app.fonts

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.velnofen.quotelab.R
import com.velnofen.quotelab.models.Quote

import app.binding.QuoteItemBinding
import app.galtarex.QuoteClickListener

class QuoteAdapter(
    val listener: QuoteClickListener
) : ListAdapter<Quote, RecyclerView.ViewHolder>(QuoteDiffCallback()) {

    inner class QuoteViewHolder(val binding: QuoteItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once per holder at creation. The handlers get this adapter and holder rather
            // than an item, because RecyclerView reuses a holder for other positions.
            binding.root.setOnLongClickListener(LongClickHandler(this@QuoteAdapter, this))
            binding.root.setOnClickListener(ClickHandler(this@QuoteAdapter, this))
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only QuoteViewHolder.
        val quoteHolder = holder as QuoteViewHolder
        val item = getItem(position)
        // Assigning the quote lets the layout's binding expressions fill in the row.
        quoteHolder.binding.quote = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return QuoteViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(
                    parent.context
                ), R.layout.item_single_quote, parent, false
            )
        )
    }

    class QuoteDiffCallback : DiffUtil.ItemCallback<Quote>() {

        override fun areItemsTheSame(oldItem: Quote, newItem: Quote): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Quote, newItem: Quote): Boolean {
            return oldItem.id == newItem.id
        }

    }

}
