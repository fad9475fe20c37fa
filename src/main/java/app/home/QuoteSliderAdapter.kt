/*
 * Supplies quote pages to an image slider, inflating one data-bound layout per page and giving
 * each position its own background key from BackgroundCatalog. onBindViewHolder assigns a key the
 * first time a position is bound and reuses it afterwards, so a page keeps the same background
 * when it is rebound. The binding receives both the quote and that key.
 */
package app.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.backgrounds.BackgroundCatalog
import app.binding.QuoteBinding
import com.velnofen.quotelab.R
import com.velnofen.quotelab.models.Quote
import com.smarteist.autoimageslider.SliderViewAdapter
import app.ui.base.ClickHandler

class QuoteSliderAdapter(
    val quotes: MutableList<Quote>,
    val clickListener: View.OnClickListener
) : SliderViewAdapter<SliderViewAdapter.ViewHolder>() {


    /**
     * key is the position, and value is the key which indicate the author background
     */
    val positionKeys = mutableMapOf<Int, String>()

    override fun onCreateViewHolder(parent: ViewGroup): SliderViewAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: QuoteBinding =
            DataBindingUtil.inflate(inflater, R.layout.item_single_slider_quote, parent, false, null)
        return QuoteViewHolder(binding)
    }

    override fun getCount() = quotes.size

    override fun onBindViewHolder(holder: SliderViewAdapter.ViewHolder, position: Int) {
        // positionKeys persists one key per position and avoids duplicate keys
        if (positionKeys[position] == null) {
            var key: String
            var shouldContinue: Boolean
            // Keeps drawing until BackgroundCatalog returns a key that no other position holds, so
            // the loop ends only while an unused key is still available.
            do {
                key = BackgroundCatalog.nextBackground()
                shouldContinue = positionKeys.containsValue(key)
            } while (shouldContinue)
            positionKeys[position] = key
        }
        val key = positionKeys[position]!!
        val quote = quotes[position]
        // The cast holds because onCreateViewHolder only creates QuoteViewHolder instances.
        with((holder as QuoteViewHolder)) {
            binding.quote = quote
            binding.author = key
        }
    }

    inner class QuoteViewHolder(val binding: QuoteBinding) :
        SliderViewAdapter.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener(ClickHandler(this@QuoteSliderAdapter))
        }
    }
}
