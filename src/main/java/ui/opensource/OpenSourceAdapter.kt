/*
 * List adapter for OpenSource items that inflates a QuoteDetailBinding for each holder and binds
 * the item into it. Each holder also installs a click listener built from the holder and this
 * adapter.
 */
package ui.opensource

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.QuoteDetailBinding
import app.listeners.OpenSourceClickListener
import app.model.OpenSource
import app.recycler.ItemAdapter
import app.recycler.ItemHolder

class OpenSourceAdapter(items: List<OpenSource>) : ItemAdapter<OpenSource>(items) {

    override fun createViewHolder(parent: ViewGroup): ItemHolder<OpenSource> {
        val binding = QuoteDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OpenSourceViewHolder(binding)
    }

    inner class OpenSourceViewHolder(
        private val binding: QuoteDetailBinding
    ) : ItemHolder<OpenSource>(binding.root) {
        init {
            // The listener is set once per holder in init rather than in bind, so a recycled
            // holder keeps it.
            binding.setClickListener(OpenSourceClickListener(this, this@OpenSourceAdapter))
        }

        override fun bind(item: OpenSource) {
            binding.setQuote(item)
        }
    }
}
