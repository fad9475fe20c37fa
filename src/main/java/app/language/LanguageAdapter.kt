/*
 * Lists languages and flags the row at selectedPosition; each holder wires its container click to
 * a ClickHandler given this adapter and the holder.
 */
package app.language

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.BaseDetailBinding
import app.fonts.ClickHandler
import app.recycler.ItemAdapter
import app.recycler.ItemHolder
import com.velnofen.quotelab.util.Language

class LanguageAdapter(languages: Array<Language>, var selectedPosition: Int) : ItemAdapter<Language>(languages.toMutableList()) {

    public override fun createViewHolder(parent: ViewGroup): ItemHolder<Language> {
        return LanguageViewHolder(BaseDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class LanguageViewHolder(val binding: BaseDetailBinding) : ItemHolder<Language>(binding.root) {

        init {
            binding.container.setOnClickListener(ClickHandler(this@LanguageAdapter, this))
        }

        override fun bind(item: Language) {
            // Only the row whose adapter position equals selectedPosition is flagged; assigning
            // selectedPosition alone does not rebind rows already shown.
            binding.flag = adapterPosition == this@LanguageAdapter.selectedPosition
            binding.text = context.getString(item.nameRes)
            // Applies the new values at once instead of waiting for the next frame.
            binding.executePendingBindings()
        }
    }
}
