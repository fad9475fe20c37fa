package app.selectcolor

import androidx.lifecycle.Observer

/**
 * Kind 0 follows the selected colour (a Pair of "picked by the user" and the colour): both grids
 * mark it, and a user pick is reported to the listener. Kind 1 fills the recent custom colours.
 */
class SelectColorObserver(private val fragment: SelectColorFragment, private val kind: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        if (kind == 0) {
            val (picked, color) = value as Pair<Boolean, Int>
            for (adapter in listOf(fragment.presetAdapter, fragment.recentAdapter)) {
                adapter.selectedColor = color
                adapter.notifyDataSetChanged()
            }
            if (picked) fragment.colorSelectedListener?.onColorSelected(color)
        } else {
            fragment.recentAdapter.setItems(value as List<Int>)
        }
    }
}
