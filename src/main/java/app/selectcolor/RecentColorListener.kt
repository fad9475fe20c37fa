/*
 * Hands a color picked in its adapter to the owning fragment's view model as the new selection.
 */
package app.selectcolor

import androidx.annotation.ColorInt

class RecentColorListener(private val fragment: SelectColorFragment) : ColorAdapter.OnColorChangedListener {

    override fun onColorChanged(@ColorInt color: Int) {
        fragment.viewModel.selectColor(color)
    }

}
