/*
 * Feeds a home screen RecyclerView with three row kinds: a category row holding a nested
 * subcategory list, a quote slider, and a fixed grid of design shortcuts. Each HomeResource
 * carries its own view type, which getItemViewType hands to onCreateViewHolder to pick a holder;
 * onBindViewHolder then casts the item to match that holder. When a new list is submitted,
 * ListAdapter uses HomeDiffCallback to decide which rows to rebind. User actions leave through
 * OnHomeItemClickListener, and each design shortcut logs an analytics event before its callback.
 */
package app.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdHelpers
import app.binding.CreateDesignBaseBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.velnofen.quotelab.R
import com.velnofen.quotelab.models.AspectRatio2
import com.velnofen.quotelab.models.BaseModel
import com.velnofen.quotelab.models.CategorySubCategory
import com.velnofen.quotelab.models.Quote
import com.velnofen.quotelab.models.SubCategory
import com.smarteist.autoimageslider.SliderView
import app.animation.AnimationType
import options.QuoteSliderClickListener

class HomeAdapter(
    fragment: FragmentActivity,
    val analytics: FirebaseAnalytics,
    val listener: OnHomeItemClickListener
) : ListAdapter<HomeAdapter.HomeResource, RecyclerView.ViewHolder>(HomeDiffCallback()) {
    override fun getItemViewType(position: Int): Int {
        // The view type comes from the sealed item itself, so the casts in onBindViewHolder line
        // up with the holder that onCreateViewHolder built.
        return getItem(position).viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AdHelpers.runSafely {
            when (holder) {
                is CategoryViewHolder -> {
                    // A CategoryViewHolder is only created for TYPE_CATEGORY_LIST, and only
                    // Category items carry that type.
                    val categoryResource = getItem(position) as HomeResource.Category
                    val category = categoryResource.category
                    holder.titleView.text = category.mainCategory.title
                    holder.subCategoriesView.apply {
                        // The holder's adapter is reused across binds, and its category and items
                        // are replaced each time, so the category captured when it was lazily
                        // created is only its starting value.
                        adapter = holder.subCategoriesAdapter.apply {
                            this.category = category
                            setItems(category.subCategories)
                        }
                    }
                }
                is QuotesSliderViewHolder -> {
                    val slider = holder.slider
                    val sliderAdapter = holder.sliderAdapter
                    val quotes = (getItem(position) as HomeResource.Quotes).quotes
                    // Pages are rebuilt whenever the incoming list differs from the held one in
                    // content or order. For example, current [A,B] with new [B,A] or [A] rebuilds.
                    if (sliderAdapter.quotes != quotes) {
                        // Both held collections are emptied before the new quotes are copied in,
                        // and then refresh asks the slider to redraw its pages.
                        sliderAdapter.positionKeys.clear()
                        sliderAdapter.quotes.clear()
                        sliderAdapter.quotes.addAll(quotes)
                        sliderAdapter.refresh()
                    }
                    // The adapter and indicator are set on every bind, including when the quotes
                    // are unchanged.
                    slider.setSliderAdapter(sliderAdapter)
                    slider.setIndicatorAnimation(AnimationType.THIN_WORM)
                    // restart the slider's auto cycling
                    slider.startAutoCycle()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself; parent is still
        // passed so layout params are taken from it.
        fun inflate(@LayoutRes resId: Int) = LayoutInflater.from(parent.context)
            .inflate(resId, parent, false)
        return when (viewType) {
            TYPE_CATEGORY_LIST -> CategoryViewHolder(inflate(R.layout.item_category))
            TYPE_QUOTES_SLIDER -> QuotesSliderViewHolder(inflate(R.layout.item_quotes_slider))
            // Only this row uses data binding; the generated binding gives typed access to the
            // shortcut views wired in CreateDesignViewHolder.
            TYPE_CREATE_DESIGN -> CreateDesignViewHolder(
                DataBindingUtil.inflate<CreateDesignBaseBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_create_design, parent, false
                )
            )
            else -> throw Throwable()
        }
    }

    inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The non-null assertions throw at holder creation if the layout lacks these ids.
         */
        val subCategoriesView = itemView.findViewById<RecyclerView>(R.id.rvSubCategories)!!
        val titleView = itemView.findViewById<TextView>(R.id.tvCategoryTitle)!!
        val subCategoriesAdapter by lazy {
            // This runs on first access, which happens inside onBindViewHolder, when
            // bindingAdapterPosition refers to the row being bound.
            val category =
                (getItem(bindingAdapterPosition) as HomeResource.Category).category
            SubCategoryAdapter(category, ::onSubCategoryClicked)
        }
    }

    inner class QuotesSliderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val slider = itemView.findViewById<SliderView>(R.id.quotesSlider)!!
        val sliderAdapter by lazy {
            // The adapter starts with an empty mutable list that onBindViewHolder fills; the click
            // listener receives both this adapter and the holder.
            QuoteSliderAdapter(mutableListOf(), QuoteSliderClickListener(this@HomeAdapter, this))
        }
    }

    inner class CreateDesignViewHolder(binding: CreateDesignBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Handlers are set once per holder because the row has no per-position data; each one
            // logs a named event and then calls the listener. Several shortcuts share a ratio:
            // whatsappStoryView and instagramStoryView both pass RATIO_9X16, and facebookCoverView
            // and twitterPostView both pass RATIO_16X9.
            binding.writeOnPhotoView.setOnClick {
                AdHelpers.logClickEvent(analytics, "create_write_on_photo")
                listener.onRatioSelected(AspectRatio2.RATIO_ORIGINAL)
            }
            binding.writeOnColorView.setOnClick {
                AdHelpers.logClickEvent(analytics, "create_write_on_color")
                listener.onWriteOnColorClicked()
            }
            binding.whatsappStoryView.setOnClick {
                AdHelpers.logClickEvent(analytics, "create_whatssapp_story")
                listener.onRatioSelected(AspectRatio2.RATIO_9X16)
            }
            binding.facebookCoverView.setOnClick {
                AdHelpers.logClickEvent(analytics, "create_fb_cover")
                listener.onRatioSelected(AspectRatio2.RATIO_16X9)
            }
            binding.facebookPostView.setOnClick {
                AdHelpers.logClickEvent(analytics, "create_fb_post")
                listener.onRatioSelected(AspectRatio2.RATIO_4X5)
            }
            binding.instagramPostView.setOnClick {
                AdHelpers.logClickEvent(analytics, "create_insta_post")
                listener.onRatioSelected(AspectRatio2.RATIO_1X1)
            }
            binding.twitterPostView.setOnClick {
                AdHelpers.logClickEvent(analytics, "create_twitter_post")
                listener.onRatioSelected(AspectRatio2.RATIO_16X9)
            }
            binding.instagramStoryView.setOnClick {
                AdHelpers.logClickEvent(analytics, "create_insta_story")
                listener.onRatioSelected(AspectRatio2.RATIO_9X16)
            }
            binding.pinterestPostView.setOnClick {
                AdHelpers.logClickEvent(analytics, "create_pinterest_post")
                listener.onRatioSelected(AspectRatio2.RATIO_2X3)
            }
        }
    }

    /**
     * Passed as a function reference into each SubCategoryAdapter, and forwards the tapped
     * subcategory to the host listener.
     */
    fun onSubCategoryClicked(subCategory: SubCategory) {
        listener.onSubCategoryClicked(subCategory)
    }

    /**
     * Each variant fixes its view type in its constructor, so the item list alone decides which
     * holder a row gets.
     */
    sealed class HomeResource(val viewType: Int) {
        data class Category(val category: CategorySubCategory) :
            HomeResource(TYPE_CATEGORY_LIST)

        data class Quotes(val quotes: List<Quote>) : HomeResource(TYPE_QUOTES_SLIDER)

        /**
         * A singleton, so any two CreateDesign rows are the same instance.
         */
        object CreateDesign : HomeResource(TYPE_CREATE_DESIGN)
    }

    /**
     * areItemsTheSame matches rows by identity through ids, and areContentsTheSame then decides
     * whether a matched row needs rebinding.
     */
    class HomeDiffCallback : DiffUtil.ItemCallback<HomeResource>() {

        override fun areContentsTheSame(
            oldItem: HomeResource,
            newItem: HomeResource
        ): Boolean {
            // Different variants are never the same row, and this check also guarantees that the
            // casts below succeed.
            if (oldItem::class != newItem::class) return false
            return when (oldItem) {
                is HomeResource.Quotes -> {
                    val quotes1 = oldItem.quotes
                    val quotes2 = (newItem as HomeResource.Quotes).quotes
                    // Quotes are compared pairwise with == in order, so a reordered list counts as
                    // changed.
                    quotes1.size == quotes2.size && quotes1.zip(quotes2).all {
                        it.first == it.second
                    }
                }
                is HomeResource.Category -> {
                    newItem as? HomeResource.Category ?: return false
                    // Only the main category and each subcategory's isAvailableForUser flag are
                    // compared, and other subcategory fields are ignored. For example, flags
                    // [true,false] becoming [true,true] make the contents differ, so the row
                    // rebinds.
                    oldItem.category.mainCategory == newItem.category.mainCategory
                            && oldItem.category.subCategories.run {
                        size == newItem.category.subCategories.size && zip(
                            newItem.category.subCategories
                        ).all { it.first.isAvailableForUser == it.second.isAvailableForUser }
                    }
                }
                HomeResource.CreateDesign -> true
            }
        }

        override fun areItemsTheSame(oldItem: HomeResource, newItem: HomeResource): Boolean {
            if (oldItem::class != newItem::class) return false
            return when (oldItem) {
                is HomeResource.Quotes -> {
                    val quotes1 = oldItem.quotes
                    val quotes2 = (newItem as HomeResource.Quotes).quotes
                    // A quote slider row keeps its identity only while its quotes keep the same
                    // ids in the same order.
                    areQuoteListsEqual(quotes1, quotes2)
                }
                is HomeResource.Category -> {
                    newItem as? HomeResource.Category ?: return false
                    // A category row counts as the same row when the main category id matches and
                    // its subcategory ids match in order.
                    oldItem.category.mainCategory.id == newItem.category.mainCategory.id
                            && areQuoteListsEqual(
                        oldItem.category.subCategories,
                        newItem.category.subCategories
                    )
                }
                HomeResource.CreateDesign -> true
            }
        }

        /**
         * Compares only ids, position by position: [1,2] against [1,2] is true, while [1,2]
         * against [2,1] or [1,2,3] is false. Subcategory lists go through it as well, since it
         * accepts any BaseModel list.
         */
        fun areQuoteListsEqual(
            quotes1: List<BaseModel>,
            quotes2: List<BaseModel>
        ): Boolean {
            return quotes1.size == quotes2.size && quotes1.zip(quotes2).all {
                it.first.id == it.second.id
            }
        }

    }

    /**
     * Callbacks the hosting screen implements to react to taps from any row.
     */
    interface OnHomeItemClickListener {
        fun onSubCategoryClicked(subCategory: SubCategory)
        fun onWriteOnColorClicked()
        fun onRatioSelected(ratio: AspectRatio2)
        fun onItemPositionClicked(position: Int)
    }

    companion object {
        /**
         * View type keys; they only need to be distinct from each other.
         */
        private const val TYPE_CATEGORY_LIST = 111
        private const val TYPE_QUOTES_SLIDER = 112
        private const val TYPE_CREATE_DESIGN = 113
    }
}
