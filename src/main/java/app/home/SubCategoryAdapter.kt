/*
 * Binds a category's subcategories to item views, choosing the item layout from the parent
 * category's shape type. Each holder loads its cover with Glide using one shared set of transforms
 * and shows a lock icon for items the user can't access. Taps on the container or the cover pass
 * the tapped subcategory to the onItemClick callback.
 */
package app.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.backgrounds.ColorPalette
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.velnofen.quotelab.R
import com.velnofen.quotelab.models.CategorySubCategory
import com.velnofen.quotelab.models.SubCategory
import app.recycler.ItemAdapter
import app.recycler.ItemHolder

class SubCategoryAdapter(
    var category: CategorySubCategory,
    onItemClick: (SubCategory) -> Unit
) : ItemAdapter<SubCategory>(category.subCategories) {

    val onItemClick = onItemClick

    /**
     * default request option for images
     */
    val requestOptions: RequestOptions = RequestOptions()
        .transforms(
            CenterCrop(),
            RoundedCorners(ColorPalette.defaultSpacing)
        ) as RequestOptions


    override fun createViewHolder(parent: ViewGroup): ItemHolder<SubCategory> {
        // Shape type 1 uses the circle layout, 2 uses the horizontal rectangle, and any other
        // value uses the vertical rectangle.
        val layoutId = when (category.mainCategory.shapeType) {
            1 -> R.layout.item_subcategory_circle
            2 -> R.layout.item_subcategory_horizontal_rectangle
            else -> R.layout.item_subcategory_vertical_rectangle
        }
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return SubCategoryViewHolder(view)
    }

    inner class SubCategoryViewHolder(itemView: View) :
        ItemHolder<SubCategory>(itemView), View.OnClickListener {
        /**
         * Each layout chosen above must contain these four IDs, or the !! makes holder creation
         * throw.
         */
        private val group = itemView.findViewById<ConstraintLayout>(R.id.container)!!
        val title: TextView = itemView.findViewById(R.id.tvSubCategoryTitle)!!
        val lockIcon: ImageView = itemView.findViewById(R.id.ivLock)!!
        val coverImage: ImageView = itemView.findViewById(R.id.ivCover)!!

        init {
            group.setOnClickListener(this)
            coverImage.setOnClickListener(this)
        }

        override fun bind(item: SubCategory) {
            title.text = item.title
            Glide.with(itemView.context).load(item.imageUrl)
                .apply(requestOptions)
                .into(coverImage)

            lockIcon.visibility = if (item.isAvailableForUser) View.GONE else View.VISIBLE
        }

        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.container, R.id.ivCover -> {
                    // bindingAdapterPosition gives the item's current position, so the callback
                    // receives the item shown now rather than the one bound earlier.
                    onItemClick(getItem(bindingAdapterPosition))
                }
            }
        }
    }
}
