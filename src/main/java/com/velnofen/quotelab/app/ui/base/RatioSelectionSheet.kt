/*
 * Shows every ratio but the original's as a list of options and hands the tapped one to
 * onRatioSelected before the sheet closes.
 */
package com.velnofen.quotelab.app.ui.base

import app.binding.BaseListBinding
import app.galtarex.OnItemClickListener
import app.model.Option
import app.ui.base.BasePanelFragment
import com.velnofen.quotelab.R
import com.velnofen.quotelab.models.AspectRatio2
import options.OptionsAdapter

/** Lists the picture ratios (all but the original image's); a tap hands the ratio on and closes. */
class RatioSelectionSheet : BasePanelFragment<BaseListBinding>(R.layout.bottom_sheet_options_list), OnItemClickListener {

    /**
     * A no-op by default, so a tap with no handler set only closes the sheet.
     */
    var onRatioSelected: (AspectRatio2) -> Unit = {}

    /**
     * The option rows are built from this list in the same order, so a row position indexes
     * straight back into it.
     */
    private val ratios = AspectRatio2.allValues.filter { it != AspectRatio2.RATIO_ORIGINAL }

    override fun onBindingReady() {
        binding.tvTitle.setText(R.string.write_on_color)
        val options = ratios.map { Option(getString(it.titleResId), it.ratio) }
        binding.recyclerView.adapter = OptionsAdapter(ArrayList(options), -1, this)
    }

    override fun onItemClick(position: Int) {
        onRatioSelected(ratios[position])
        dismiss()
    }
}
