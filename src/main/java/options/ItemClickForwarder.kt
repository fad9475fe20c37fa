/*
 * Passes a clicked position to the sheet's listener, then dismisses the sheet.
 */
package options

import app.galtarex.OnItemClickListener

internal class ItemClickForwarder(private val fragment: OptionsBottomSheet) : OnItemClickListener {
    override fun onItemClick(position: Int) {
        fragment.itemClickedListener.onItemClick(position)
        fragment.dismiss()
    }
}
