/*
 * Bottom sheet that builds its list of image collections from its arguments and shows it through
 * ImageListAdapter. It also loads a banner ad and offers a gallery option behind a
 * storage-permission request. Image taps and the view-more row pass through ImageSelectRelay to
 * selectImageListener before the sheet dismisses itself. That listener is lateinit, so the caller
 * must assign it before any of these events fire.
 */
package imageselect

import android.Manifest
import android.view.View
import androidx.core.os.bundleOf
import app.backgrounds.BackgroundCatalog
import com.velnofen.quotelab.R
import app.binding.ImageCollectionsAdBinding
import app.model.ImageCollection
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import ui.BaseBindingBottomSheet
import androidx.fragment.app.Fragment
import app.ads.hostActivity
import app.ads.AdHelpers

/**
 * Sheets are created with newInstance, so their arguments are always set; the fragment system
 * recreates a sheet through its public no-argument constructor.
 */
class ImageSelectSheet :
    BaseBindingBottomSheet<ImageCollectionsAdBinding>(R.layout.bottom_sheet_select_image) {

    /**
     * Built on first use in onBindingReady from the arguments that newInstance set;
     * requireArguments throws if the sheet has none.
     */
    private val adapter: ImageListAdapter by lazy {
        val hideEditorOnlyImages = requireArguments().getBoolean(KEY_HIDE_EDITOR_ONLY_IMAGES)

        val showViewMoreItem = requireArguments().getBoolean(KEY_SHOW_MORE_IMAGES_TEXT)
        val imageUrls = requireArguments().getStringArrayList(KEY_IMAGE_URLS)
        // With URLs, the first row is a Related collection holding them, followed by the catalog
        // categories passed through filterList with FilterPrimaryImages. Without URLs, only the
        // categories appear, filtered with FilterRelatedImages.
        val catalog = if (imageUrls != null) {
            ArrayList<ImageCollection>().apply {
                add(
                    ImageCollection(
                        titleResId = R.string.related,
                        images = imageUrls
                    )
                )
                addAll(BackgroundCatalog.categories.filterList(hideEditorOnlyImages, FilterPrimaryImages))
            }
        } else {
            BackgroundCatalog.categories.filterList(hideEditorOnlyImages, FilterRelatedImages)
        }

        ImageListAdapter(catalog, showViewMoreItem, ImageSelectRelay(this))
    }

    override fun onBindingReady() {
        binding.imageList.adapter = adapter

        // BANNER Ad
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
        // A closed ad and a failed load both set the ad view to GONE, so it takes no layout space.
        binding.adView.adListener = object : AdListener() {
            override fun onAdClosed() {
                binding.adView.visibility = View.GONE
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                binding.adView.visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View?) {
        // Only the gallery row reacts; a null view or any other id is ignored.
        if (v?.id == R.id.layoutChooseFromGallery) {
            // handle permission
            requireHostActivity()
                .requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    getString(R.string.allow_write_external_storage_permission)
                ) {
                    // The lambda given to requestPermissions tells the listener about the
                    // dismissal, then closes the sheet.
                    selectImageListener.onDismiss()
                    dismiss()
                }
        }
    }

    lateinit var selectImageListener: SelectImageListener

    /**
     * Registers the sheet as the binding's click handler, which is how layout clicks reach
     * onClick.
     */
    override fun createBindingInitializer(): (ImageCollectionsAdBinding) -> Unit =
        { b ->
            b.setClickHandler(this@ImageSelectSheet)
        }

    companion object {
        private const val KEY_IMAGE_URLS = "image_urls"
        private const val KEY_HIDE_EDITOR_ONLY_IMAGES = "hide_editor_only_images"
        private const val KEY_SHOW_MORE_IMAGES_TEXT = "show_more_images_text"

        /**
         * A null imageUrls is stored as null, which later selects the catalog-only list.
         */
        fun newInstance(imageUrls: List<String>?, hideEditorOnlyImages: Boolean, showMoreImagesText: Boolean) = ImageSelectSheet().apply {
            arguments = bundleOf(
                KEY_IMAGE_URLS to imageUrls,
                KEY_HIDE_EDITOR_ONLY_IMAGES to hideEditorOnlyImages,
                KEY_SHOW_MORE_IMAGES_TEXT to showMoreImagesText
            )
        }
    }

    interface SelectImageListener {
        fun onImageSelected(imageUrl: String)

        fun onViewMore()

        fun onDismiss()
    }
}

// The sheet's names for the shared helpers (AdHelpers, app.ads FragmentExtensions).
private fun <T> List<T>.filterList(hide: Boolean, included: (T) -> Boolean) = AdHelpers.filterList(this, hide, included)
private fun Fragment.requireHostActivity() = hostActivity
