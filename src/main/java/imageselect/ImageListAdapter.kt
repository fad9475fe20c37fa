/*
 * Shows image collections as rows, each a title over a nested list of its image URLs, with an
 * optional trailing view-more row. The outer adapter picks a row type by position, and each
 * collection row fills its own ImageUrlsAdapter. Taps on a nested image and on the view-more row
 * all go to the single ImageItemListener given here, which is passed down to every nested adapter.
 */
package imageselect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velnofen.quotelab.R
import app.binding.SelectableImageBaseBinding as ItemVerticalImageBinding
import app.binding.BaseIconBinding as SnippetViewMoreImagesBinding
import app.model.ImageCollection
import app.recycler.ItemAdapter
import app.recycler.ItemHolder
import app.recycler.ItemModelHolder

class ImageListAdapter(private val images: List<ImageCollection>, private val showMoreImages: Boolean, @JvmField val listener: ImageItemListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The extra item is the view-more row; for example, three collections with showMoreImages give
     * four items.
     */
    override fun getItemCount() = if (showMoreImages) images.size + 1 else images.size

    /**
     * Position 3 in that example falls outside images.indices, so it becomes the view-more row.
     */
    override fun getItemViewType(position: Int) = when (position) {
        in images.indices -> VIEW_IMAGE_ITEM
        else -> VIEW_MORE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view-more row has nothing to bind, because its click is wired once when its holder
        // is created.
        if (holder is ImageItemViewHolder) {
            holder.bind(images[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        VIEW_IMAGE_ITEM -> {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_image_list, parent, false)
            ImageItemViewHolder(view)
        }
        VIEW_MORE_ITEM -> {
            val binding = SnippetViewMoreImagesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewMoreViewHolder(binding)
        }
        else -> throw RuntimeException()
    }

    inner class ImageItemViewHolder(view: View) : ItemHolder<ImageCollection>(view) {
        /**
         * Both views must exist in item_image_list, or the !! throws when the holder is created.
         */
        private val title: TextView = itemView.findViewById<TextView>(R.id.tvTitle)!!
        private val imageList: RecyclerView = itemView.findViewById<RecyclerView>(R.id.rvImages)!!
        /**
         * This adapter is created on the first bind and reused by later binds of this holder, so a
         * recycled row keeps one nested adapter.
         */
        private val adapter = lazy {
            ImageUrlsAdapter(listener = listener)
        }

        override fun bind(item: ImageCollection) {
            title.text = context.getString(item.titleResId)
            imageList.adapter = adapter.value.apply {
                setItems(item.images)
            }
        }
    }

    inner class ViewMoreViewHolder(binding: SnippetViewMoreImagesBinding) : ItemModelHolder(binding.root) {
        init {
            binding.viewMore.setOnClickListener {
                listener.onViewMore()
            }
        }
    }

    class ImageUrlsAdapter(imageUrls: List<String> = emptyList(), @JvmField val listener: ImageItemListener) : ItemAdapter<String>(imageUrls) {

        override fun createViewHolder(group: ViewGroup) = ImageUrlViewHolder(
            ItemVerticalImageBinding.inflate(LayoutInflater.from(group.context), group, false)
        )

        inner class ImageUrlViewHolder(private val binding: ItemVerticalImageBinding) : ItemHolder<String>(binding.root) {
            init {
                // The listener is set only once, so it reads binding.text at click time and
                // reports the URL bound last. If there is no image view, no click is wired.
                itemView.findViewById<ImageView>(R.id.image)?.setOnClickListener {
                    listener.onImageSelected(binding.text)
                }
            }

            override fun bind(item: String) {
                binding.text = item
            }
        }
    }

    companion object {
        private const val VIEW_IMAGE_ITEM = 1
        private const val VIEW_MORE_ITEM = 2
    }

    interface ImageItemListener {
        fun onImageSelected(imageUrl: String)

        fun onViewMore()
    }
}
