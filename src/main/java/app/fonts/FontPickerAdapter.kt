/*
 * Shows a list of fonts in a RecyclerView, one row per FontUiModel, on top of the generic
 * ItemAdapter. The adapter copies the given array into its own item list. Each holder binds a
 * model's flags and sample text through data binding, then renders the caption in that font.
 * Clicks on a row go to ClickHandler together with the adapter and the holder. selectedIndex scans
 * the same list that the rows are bound from.
 */
package app.fonts

import android.content.res.AssetManager
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.velnofen.quotelab.R

import app.ads.AdHelpers
import app.binding.SettingsItemBaseBinding
import app.model.CustomFont
import app.recycler.ItemAdapter
import app.recycler.ItemHolder

class FontPickerAdapter(
    fontsModels: Array<FontUiModel>,
    private val assetManager: AssetManager,
    var fontSelectedListener: OnFontSelectedListener
) : ItemAdapter<FontPickerAdapter.FontUiModel>(AdHelpers.toArrayList(fontsModels)) {
    override fun createViewHolder(parent: ViewGroup): ItemHolder<FontUiModel> {
        return FontViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_fonts, parent, false
            )
        )
    }

    inner class FontViewHolder(val binding: SettingsItemBaseBinding) :
        ItemHolder<FontUiModel>(binding.root) {

        init {
            // Attached once when the holder is created rather than on each bind. ClickHandler
            // receives both this adapter and this holder.
            binding.contentLayout.setOnClickListener(ClickHandler(this@FontPickerAdapter, this))
        }

        override fun bind(item: FontUiModel) {
            binding.checked = item.isSelected
            binding.title = item.customFont.sampleText
            binding.loading = item.isLocked
            // Applies the three binding values now, so the row shows this item at once rather than
            // on the next frame.
            binding.executePendingBindings()
            // The path "random_font" gets the default typeface instead of an asset. Any other path
            // is loaded from assets again on every bind.
            binding.captionText.setTypeface(
                if (item.customFont.path != "random_font") Typeface.createFromAsset(
                    assetManager,
                    item.customFont.path
                ) else Typeface.DEFAULT
            )
        }

    }

    /**
     * UI state for one row: the font, whether it is checked, and whether its row shows the loading
     * state.
     */
    data class FontUiModel(
        val customFont: CustomFont,
        val isSelected: Boolean,
        val isLocked: Boolean
    )

    interface OnFontSelectedListener {
        fun onFontSelected(model: FontUiModel)
    }

    // Position of the first selected font, or -1 when none is selected.
    val selectedIndex: Int
        get() {
            var index = 0
            for (item in items) {
                if (item.isSelected) {
                    return index
                }
                index++
            }
            return -1
        }

}
