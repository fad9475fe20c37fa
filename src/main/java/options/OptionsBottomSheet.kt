/*
 * Bottom sheet that lists options under an optional title, taking the title, the list and the
 * selected index from its arguments. The adapter is built lazily on first binding. Clicks reach
 * itemClickedListener, and then the sheet closes.
 */
package options

import androidx.core.os.bundleOf
import app.ads.hide
import app.ads.AdHelpers
import app.binding.BaseListBinding
import app.model.Option
import app.galtarex.OnItemClickListener
import com.velnofen.quotelab.R
import ui.BaseBindingBottomSheet

/**
 * Built through newInstance, and rebuilt with the same arguments after a recreation, so the
 * arguments read by requireArguments are always set.
 */
class OptionsBottomSheet :
    BaseBindingBottomSheet<BaseListBinding>(R.layout.bottom_sheet_options_list) {

    private val adapter: OptionsAdapter by lazy(AdapterProvider(this))

    /**
     * Must be assigned before any row is clicked, or the lateinit access throws.
     */
    lateinit var itemClickedListener: OnItemClickListener

    override fun onBindingReady() {
        val binding = binding
        val title = requireArguments().getString("title")
        // The title is shown when AdHelpers.isNotNullOrEmpty accepts it; otherwise tvTitle is
        // hidden.
        if (AdHelpers.isNotNullOrEmpty(title)) {
            binding.tvTitle.text = title
        } else {
            binding.tvTitle.hide()
        }

        binding.recyclerView.adapter = adapter

    }

    companion object {
        fun newInstance(
            title: String?,
            optionsList: List<Option>,
            selectedItem: Int
        ): OptionsBottomSheet {
            return OptionsBottomSheet().apply {
                arguments = bundleOf(
                    "selected_item" to selectedItem,
                    "title" to title,
                ).apply { putParcelableArrayList("options_list", ArrayList(optionsList)) }
            }
        }
    }
}
