/*
 * Adapts search results to rows inflated from item_search. Each holder attaches click and
 * long-click handlers once, and bind only pushes the item into the binding. Taps are reported
 * through Callback.
 */
package app.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.SearchHistoryItemBinding
import app.fonts.ClickHandler
import app.fonts.LongClickHandler
import app.model.SearchResult
import app.recycler.ItemAdapter
import app.recycler.ItemHolder
import com.velnofen.quotelab.R

/**
 * Rows of the search screen: recent searches and matching titles. A tap reports the result, a
 * long press reports a recent search (ClickHandler/LongClickHandler).
 */
class SearchHistoryAdapter(items: ArrayList<SearchResult>, @JvmField val listener: Callback) :
    ItemAdapter<SearchResult>(items) {

    /**
     * Replaces the shown rows through ItemAdapter.setItems.
     */
    fun submitList(list: List<SearchResult>) = setItems(list)

    override fun createViewHolder(parent: ViewGroup): ItemHolder<SearchResult> = SearchViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_search, parent, false)
    )

    inner class SearchViewHolder(private val binding: SearchHistoryItemBinding) :
        ItemHolder<SearchResult>(binding.root) {
        // The handlers are set once per holder and get the adapter and the holder, so rebinding a
        // recycled row adds no listeners.
        init {
            binding.root.setOnClickListener(ClickHandler(this@SearchHistoryAdapter, this))
            binding.root.setOnLongClickListener(LongClickHandler(this@SearchHistoryAdapter, this))
        }

        override fun bind(item: SearchResult) {
            binding.setItem(item)
            // Applies the new item now rather than on the next frame, so a recycled row never
            // shows its old item.
            binding.executePendingBindings()
        }
    }

    interface Callback {
        fun onSearchResultClicked(searchResult: SearchResult)
        fun onRecentSearchLongClicked(title: String)
    }
}
