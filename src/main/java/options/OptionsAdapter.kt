/*
 * Binds each Option into an inflated item layout and marks the row whose adapter position equals
 * selectedPosition. Each holder sets its container's click listener once, when it is created.
 */
package options

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.binding.ItemInfoBinding
import app.model.Option
import app.galtarex.OnItemClickListener
import app.recycler.ItemAdapter
import app.recycler.ItemHolder
import com.velnofen.quotelab.R

class OptionsAdapter(options: ArrayList<Option>, selectedItem: Int, listener: OnItemClickListener) :
    ItemAdapter<Option>(options) {


    /**
     * Changing this does not rebind any rows; a row reflects the new value only when it is bound
     * again.
     */
    var selectedPosition: Int = selectedItem
    var listener: OnItemClickListener = listener

    override fun createViewHolder(parent: ViewGroup): ItemHolder<Option> =
        OptionViewHolder(
            ItemInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    inner class OptionViewHolder(private val binding: ItemInfoBinding) :
        ItemHolder<Option>(binding.root) {
        init {
            itemView.findViewById<RelativeLayout>(R.id.rlContainer)!!
                .setOnClickListener(OptionClickListener(this@OptionsAdapter, this@OptionViewHolder))
        }

        override fun bind(item: Option) {
                // With selectedPosition 2, only the third row gets isVisible set to true.
                binding.isVisible = adapterPosition == selectedPosition
                binding.title = item.title
                binding.subtitle = item.description
                binding.iconRes = item.icon
                // Applies the bindings now rather than on the next frame, so a recycled row never
                // shows the previous item.
                binding.executePendingBindings()
            }
        }
    }
