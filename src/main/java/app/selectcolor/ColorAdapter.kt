/*
 * Adapter for a grid of color swatches built on ItemAdapter. Each holder paints its card with its
 * color and sets liked when that color equals selectedColor. Clicks are routed through a
 * ClickHandler bound to this adapter and the holder.
 */
package app.selectcolor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import app.binding.SquareCardBinding
import app.fonts.ClickHandler
import app.recycler.ItemAdapter
import app.recycler.ItemHolder

/**
 * selectedColor defaults to Int.MIN_VALUE so that no swatch starts marked. An itemWidth of -1
 * keeps the width from the layout.
 */
class ColorAdapter(
        colors: Array<Int> = emptyArray(),
        var selectedColor: Int = Int.MIN_VALUE, var itemWidth: Int = -1,
        val onColorChangedListener: OnColorChangedListener

) : ItemAdapter<Int>(colors.toMutableList()) {


    interface OnColorChangedListener {
        fun onColorChanged(@ColorInt color: Int)
    }

    override fun createViewHolder(viewGroup: ViewGroup): ItemHolder<Int> {
        val binding = SquareCardBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ColorViewHolder(binding)
    }

    companion object {

        const val VIEW_TYPE = 0

    }

    inner class ColorViewHolder(val binding: SquareCardBinding) : ItemHolder<Int>(binding.root) {

        /**
         * itemWidth is read once when a holder is created, so changing it later only affects
         * holders created afterwards.
         */
        init {
            // A positive width overrides the layout's default item width
            if (itemWidth > 0) {
                val colorContainer = binding.colorContainer
                val layoutParams = colorContainer.layoutParams as ViewGroup.LayoutParams
                layoutParams.width = itemWidth
                colorContainer.layoutParams = layoutParams
            }

            binding.container.setOnClickListener(ClickHandler(this@ColorAdapter, this))

        }

        override fun bind(obj: Int) {

            val color = obj
            // selectedColor is read at bind time, so after it changes the items must be rebound
            // before the liked mark moves.
            binding.liked = color == selectedColor
            binding.container.setBackgroundColor(color)

            // Applies the liked flag right away, so a recycled holder does not show its previous
            // state for a frame.
            binding.executePendingBindings()
        }
    }


}
