/*
 * Shows one quote as a card inside a pager. Taps cycle the background and font, long presses open
 * picker sheets, and buttons like, edit, share or download the card. The arguments supply the
 * quote and, optionally, its subcategory; when the subcategory is missing, it is loaded once from
 * the view model before a background is chosen. The binding's title holds the current background
 * and currentFont holds the typeface; the editor, analytics and the captured bitmap all read these
 * two. Share and download capture the card into a bitmap on the calling thread, then hand it to a
 * task on the disk executor, while the view model's loading state drives the host's progress
 * indicator.
 */
package app.seeall

import android.Manifest
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ads.captureBitmap
import app.ads.hostActivity
import app.ads.AdHelpers
import app.ads.navigate
import app.ads.showDialog
import app.ads.showToast
import app.backgrounds.AppExecutors
import app.backgrounds.BackgroundCatalog
import app.backgrounds.putPreference
import app.binding.AbstractQuoteCardBinding
import app.category.AppPreferences
import timber.log.Timber
import app.model.CustomFont
import app.observers.observeOnce
import androidx.lifecycle.Observer
import app.sheets.SelectFontSheet
import app.sheets.ShareSheet
import app.tasks.UpdateLikeTask
import app.tooltips.TooltipStepView
import app.tooltips.TooltipTour
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.firestore.FieldValue
import com.velnofen.quotelab.R
import com.velnofen.quotelab.db.PreferenceKey
import com.velnofen.quotelab.models.AspectRatio2
import app.model.GalleryImageResponse
import com.velnofen.quotelab.models.Quote
import com.velnofen.quotelab.models.SubCategory
import com.velnofen.quotelab.models.args.EditorArgs
import com.velnofen.quotelab.ui.host.HostViewModel
import com.velnofen.quotelab.ui.quotepager.QuotePageViewModel
import com.velnofen.quotelab.ui.quotepager.QuotesPagerFragment
import imageselect.ImageSelectSheet
import java.util.UUID
import javax.inject.Inject

/**
 * This fragment is both the layout's click listener and the long-click listener for the image and
 * count text. Both callbacks pick their action from the clicked view's id.
 */
class QuotePageFragment : HiltBindingFragment<AbstractQuoteCardBinding>(R.layout.fragment_quote_page), View.OnLongClickListener {

    companion object {
        const val ZERO_VALUE = 0

        /**
         * Returns the shortened background name built by getImageName, not a full URL.
         */
        @JvmStatic
        fun imageUrlOf(fragment: QuotePageFragment) = fragment.imageName

        /**
         * Returns the font file name without its folder and extension, or "unknown" when no font
         * is set.
         */
        @JvmStatic
        fun fontOf(fragment: QuotePageFragment) = fragment.fontName
    }

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var prefsStorage: AppPreferences

    private var tooltipTour: TooltipTour? = null
    /**
     * A random id created once per fragment instance. It is sent with image picker requests so
     * that onOpenQuote can tell which page a gallery result belongs to.
     */
    val uniqueId by lazy { UUID.randomUUID().toString() }
    /**
     * Comes from the required "quote" argument; reading it without that argument throws.
     */
    val quote: Quote by lazy {
        requireArguments().getParcelable("quote")!!
    }
    /** The quote, background and font names that the page's actions read. */
    val currentQuote: Quote get() = quote
    val imageName: String @JvmName("imageNameOf") get() = getImageName()
    val fontName: String get() = getCurrentFontName()
    /**
     * Set from the optional "sub_category" argument in onCreate, or later by
     * onLoadSubcategoryInfo. While it is null or has no images, backgrounds come from
     * BackgroundCatalog.
     */
    @JvmField
    var subCategory: SubCategory? = null
    /**
     * Null until nextFont or applyFont runs. nextFont reads it to find the following font in the
     * list.
     */
    private var currentFont: CustomFont? = null

    private val quoteViewModel: QuotePageViewModel by viewModels()
    private val hostViewModel: HostViewModel by activityViewModels()
    val wallpaperManager by lazy { WallpaperManager.getInstance(requireContext()) }
    /**
     * Created once and reused on every share tap. Its item clicks go to a QuotePageActions that
     * holds this fragment.
     */
    private val shareSheet by lazy {
        ShareSheet().apply {
            shareItemClickedListener = QuotePageActions(this@QuotePageFragment)
        }
    }

    /**
     * Seeds the layout variables: the subcategory, this fragment as click listener and as
     * fragment, and the quote.
     */
    override fun createBindingInitializer(): ((binding: AbstractQuoteCardBinding) -> Unit)? =
        {
            it.subCategory = subCategory
            it.clickListener = this
            it.quote = quote
            it.fragment = this
        }

    override fun onBindingReady() {
        binding.image.setOnLongClickListener(this)
        binding.countText.setOnLongClickListener(this)
        // Without a subcategory, the background must wait until the subcategory loads; observeOnce
        // delivers the first value to onLoadSubcategoryInfo, which then picks the background.
        if (subCategory == null) {
            val data = quoteViewModel.getSubCategoryLiveData(quote.subCategoryId)
            data.observeOnce(viewLifecycleOwner, Observer(::onLoadSubcategoryInfo))
        } else {
            binding.title = getRandomImage()
        }
        // On the first call currentFont is null, so nextFont takes the repository's first
        // available font for the quote's language.
        nextFont()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here, before the view exists, so that onBindingReady already sees any subcategory
        // passed in.
        arguments?.let {
            subCategory = it.getParcelable("sub_category")
        }
    }

    override fun onResume() {
        super.onResume()
        // First-run guidance has two stages. On the first resume with the flag unset, only the
        // favorite hint is shown and the flag is stored. On later resumes, the tooltip tour starts
        // while "is_quote_fragment_showed_before" is still false.
        val isFavoriteWasShowed = prefsStorage.preferences.getBoolean(
            "SWIPE_TO_VIEW_MORE_QUOTES_TIP_SHOWED_BEFORE", false
        )
        if (!isFavoriteWasShowed) {
            binding.favorite = true
            prefsStorage.preferences.putPreference(
                PreferenceKey.SWIPE_TO_VIEW_MORE_QUOTES_TIP_SHOWED_BEFORE, true
            )
        } else {
            val hasBeenVisibleBefore = prefsStorage.preferences.getBoolean(
                "is_quote_fragment_showed_before", false
            )
            if (!hasBeenVisibleBefore) {
                val tour = TooltipTour(requireActivity())
                tour.cancelable = true
                val backgroundStep = TooltipStepView(
                    binding.clickAnywhereToChangeBackground,
                    getString(R.string.click_anywhere_to_change_background),
                    getString(R.string.or_you_can_hold_anywhere_to_view_all_images)
                )
                backgroundStep.titleColor = R.color.white
                backgroundStep.descriptionColor = R.color.white
                backgroundStep.backgroundColor = R.color.primaryColor
                backgroundStep.textColor = R.color.white
                backgroundStep.radius = 22
                backgroundStep.isLast = false
                val fontStep = TooltipStepView(
                    binding.clickToChangeFont,
                    getString(R.string.click_here_to_change_the_font),
                    getString(R.string.or_you_can_hold_to_view_all_fonts)
                )
                fontStep.titleColor = R.color.white
                fontStep.descriptionColor = R.color.white
                fontStep.backgroundColor = R.color.primaryColor
                fontStep.textColor = R.color.white
                fontStep.radius = 22
                fontStep.isLast = false
                val editStep = TooltipStepView(
                    binding.layoutEdit,
                    getString(R.string.edit_quote),
                    getString(R.string.click_to_edit_quote_professionally)
                )
                editStep.titleColor = R.color.white
                editStep.descriptionColor = R.color.white
                editStep.backgroundColor = R.color.primaryColor
                editStep.textColor = R.color.white
                editStep.radius = 22
                editStep.isLast = true
                // The tour runs in this order: background, then font, then edit. Only the edit
                // step is marked last.
                tour.steps.addAll(arrayOf(backgroundStep, fontStep, editStep))
                tour.listener = TipsCallback(this)
                // Kept so that onPause can dismiss a tour that is still running.
                tooltipTour = tour
                tour.start()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears the favorite hint and closes any tour, so neither stays visible after the page
        // leaves the foreground.
        binding.favorite = false
        tooltipTour?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observes the stored quote row by id, so like changes made by UpdateLikeTask show up on
        // the card.
        quoteViewModel.quoteRepository.quoteDao.observeQuoteById(quote.id)
            .observe(viewLifecycleOwner, ::onQuoteChanged)
        hostViewModel.openQuoteEvent.observe(viewLifecycleOwner, ::onOpenQuote)
        quoteViewModel.loadingState.observe(viewLifecycleOwner, ::onProgressChanged)
    }

    /**
     * Keeps the shown count consistent with the user's own like. A liked quote with count 0 shows
     * 1, and an unliked quote with count 1 shows 0; any other count, such as 5, passes through
     * unchanged. The received object is modified before it is bound.
     */
    private fun onQuoteChanged(quote: Quote) {
        if (quote.isLikesByCurrentUser) {
            if (quote.likesCount == 0) {
                quote.likesCount = 1
            }
        } else {
            if (quote.likesCount == 1) {
                quote.likesCount = 0
            }
        }
        binding.quote = quote
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBackground -> {
                binding.title = getRandomImage()
            }
            R.id.tvQuote -> {
                nextFont()
            }
            R.id.ivSubcategoryAvatar, R.id.tvSubcategoryTitle -> {
                // If the pager was opened for a subcategory, the parent pager's see-all sheet is
                // shown, so the parent must be a QuotesPagerFragment. Otherwise it navigates to a
                // new pager for this page's subcategory.
                if (arguments?.getParcelable<SubCategory>("sub_category") != null) {
                    (parentFragment as QuotesPagerFragment).showSeeAllSheet()
                } else {
                    val action =
                        QuotePageFragmentDirections.actionQuotesPagerFragmentSelf(
                            subCategory, null, 0, false, true, true
                        )
                    navigate(action)
                }
            }
            R.id.layoutLike -> {
                var shouldShowToast = !quote.isLikesByCurrentUser

                val showedBefore = prefsStorage.preferences.getBoolean(
                    "ADDED_TO_YOUR_FAVORITE_TOAST_SHOWED_BEFORE", false
                )

                // The toast appears at most once ever: only when the quote is not yet liked and
                // the stored flag is still false.
                shouldShowToast = shouldShowToast and !showedBefore
                if (shouldShowToast) {
                    showToast(R.string.added_to_your_favorite_list)
                    prefsStorage.preferences.putPreference(
                        PreferenceKey.ADDED_TO_YOUR_FAVORITE_TOAST_SHOWED_BEFORE,
                        true
                    )
                }
                // Checked before the toggle below, so the event is logged only when a like is
                // added, never on unlike.
                if (!quote.isLikesByCurrentUser) {
                    firebaseAnalytics.logEvent("add_quote_to_favorites", {
                        param("item_id", quote.id)
                        param("language", quote.language)
                        param("image_url", getImageName())
                        param("subcategory", subCategory?.title ?: "unknown")
                    })
                }
                // likedQuote is the same object as quote, so the toggle also changes the
                // fragment's quote, and the next tap sees the new state.
                val likedQuote = quote
                likedQuote.isLikesByCurrentUser = !likedQuote.isLikesByCurrentUser
                val quoteRepository = quoteViewModel.quoteRepository
                // The local save runs on the disk executor, while the Firestore increment below is
                // sent right away; the two writes do not wait for each other.
                quoteRepository.appExecutors.diskIO.execute(UpdateLikeTask(quoteRepository, likedQuote))
                // The shared likesCount is incremented on like and decremented on unlike.
                val likesDelta = if (likedQuote.isLikesByCurrentUser) 1L else -1L
                quoteRepository.fireStore.collection("quotes").document(likedQuote.id)
                    .update("likesCount", FieldValue.increment(likesDelta))
            }
            R.id.layoutEdit -> {
                openEditor()
            }
            R.id.layoutShare -> {
                requireStoragePermission {
                    // The interstitial ad is requested before the share sheet opens, and both
                    // happen only inside the permission callback.
                    hostActivity.showInterstitialAd()
                    showDialog(shareSheet)
                }
            }
            R.id.layoutDownload -> {
                requireStoragePermission {
                    // true marks the download as user-initiated for DownloadImageTask.
                    downloadImage(true)
                    AdHelpers.logClickEvent(firebaseAnalytics, "download_image_qpf")
                }
            }
        }
    }

    /**
     * Returns true only for the two handled ids, so the click is consumed; any other view gets
     * false.
     */
    override fun onLongClick(v: View?): Boolean {
        when (v?.id) {
            R.id.ivBackground -> {
                // Lists the subcategory's images, or null when there is no subcategory.
                val imageSelectSheet = ImageSelectSheet.newInstance(
                    subCategory?.defaultImages,
                    true,
                    true
                )
                imageSelectSheet.selectImageListener = object : ImageSelectSheet.SelectImageListener {
                    override fun onImageSelected(image: String) {
                        binding.title = image
                    }

                    override fun onViewMore() {
                        openEditor()
                    }

                    // Closing the sheet launches the host's image picker tagged with uniqueId; the
                    // chosen image comes back through openQuoteEvent to onOpenQuote.
                    override fun onDismiss() {
                        hostActivity.launchImagePicker(
                            AspectRatio2.defaultRatios,
                            uniqueId
                        )
                    }
                }
                showDialog(imageSelectSheet, null)
                return true
            }
            R.id.tvQuote -> {
                // The sheet opens with the current font and the quote's language.
                val sheet = SelectFontSheet.newInstance(
                    currentFont,
                    quote.language,
                    true
                )
                sheet.onFontSelectedListener = object : SelectFontSheet.OnFontSelectedListener {
                    override fun onFontSelected(font: CustomFont) {
                        applyFont(font)
                    }
                }
                showDialog(sheet, null)
                return true
            }
        }
        return false
    }

    // Color backgrounds keep their value, storage URLs are shortened to their last 12 characters.
    private fun getImageName(): String {
        // A null title gives "unknown", and any title that is neither a color nor a storage URL,
        // such as a gallery URI, gives "gallery_image".
        val title = binding.title ?: return "unknown"
        return when {
            title.startsWith("#") -> {
                title
            }
            title.startsWith("https://firebasestorage") -> {
                title.reversed().substring(0, 12).reversed()
            }
            else -> {
                "gallery_image"
            }
        }
    }

    /**
     * For example, "fonts/Serif.ttf" becomes "Serif"; a missing font or path gives "unknown".
     */
    private fun getCurrentFontName(): String {
        return currentFont?.path?.replace("fonts/", "")?.replace(".ttf", "") ?: "unknown"
    }

    fun captureQuoteBitmap(): Bitmap? {
        // The favorite hint and the control group are hidden, so the bitmap shows only the card.
        // The group is restored after capture, but the hint stays off.
        binding.favorite = false
        val view = binding.container.apply { binding.group.visibility = View.GONE }
        return view.captureBitmap().also {
            binding.group.visibility = View.VISIBLE
        }
    }

    /**
     * Without a subcategory or its images, the shared catalog picks the background. Otherwise it steps through
     * the subcategory's images in order, wrapping around. With 4 images and the current one at
     * index 3, (3 + 1) % 4 = 0. A title not in the list gets a random image.
     */
    fun getRandomImage(): String {
        val images = subCategory?.defaultImages?.takeIf { it.isNotEmpty() } ?: return BackgroundCatalog.nextBackground(binding.title)
        val defaultImagesSize = images.size
        // indexOf returns -1 for a null title, as on the first pick, so the first image is random.
        val indexOf = images.indexOf(binding.title)
        return if (indexOf > -1) {
            images[(indexOf + 1) % defaultImagesSize]
        } else {
            images.random()
        }
    }

    /**
     * Same as hideProgress.
     */
    fun hideLoading() = hideProgress()

    fun getAnalytics() = firebaseAnalytics

    /**
     * Only sets loadingState; onProgressChanged, which observes it, then hides the host's
     * progress.
     */
    fun hideProgress() {
        quoteViewModel.loadingState.value = false
    }

    fun showProgress() {
        quoteViewModel.loadingState.value = true
    }

    /**
     * Passes the quote text, author, current background, font and subcategory images to the editor
     * under "editor_args", then shows an interstitial ad after navigating.
     */
    private fun openEditor() {
        val args = EditorArgs(
            quote.quote,
            quote.author,
            binding.title,
            currentFont,
            subCategory?.defaultImages
        )
        val extras = bundleOf(
            "editor_args" to args
        )
        findNavController().navigate(
            R.id.action_quotesPagerFragment_to_editorFragment,
            extras
        )
        hostActivity.showInterstitialAd()
    }

    /**
     * Cycles through the fonts this page may use. With fonts [A, B, C] and C current, (2 + 1) % 3
     * = 0 gives A. A current font that is missing from the filtered list, such as a locked or
     * editor-only font picked elsewhere, has index -1 and so also gives the first font.
     */
    private fun nextFont() {
        val fontViewModel2 = quoteViewModel
        val selectedFont = currentFont
        val language = quote.language
        val fontRepository = fontViewModel2.fontsRepository

        currentFont = if (selectedFont != null) {
            // Editor-only and locked fonts are skipped when cycling by tap.
            val availableForQuote = fontRepository.getFontsForLanguage(language).filter { font ->
                !font.editorOnly && !fontRepository.isLocked(font)
            }

            val indexOfSelectedFont = availableForQuote.indexOf(selectedFont)
            availableForQuote[(indexOfSelectedFont + 1) % availableForQuote.size]
        } else fontRepository.getFirstAvailableFont(language)

        applyFont(currentFont)
    }

    private fun applyFont(customFont: CustomFont?) {
        // Stored first, so getCurrentFontName and the next nextFont call see the new font. The
        // typeface is loaded from the app assets at the font's path and set on both the quote and
        // count text.
        currentFont = customFont
        val assets = requireActivity().assets
        val newTypeface = Typeface.createFromAsset(assets, currentFont?.path)
        binding.countText.typeface = newTypeface
        binding.quoteText.typeface = newTypeface
    }

    private fun onLoadSubcategoryInfo(subCategory: SubCategory) {
        // Stored before getRandomImage runs, so the background is drawn from this subcategory's
        // images.
        this.subCategory = subCategory
        binding.subCategory = this.subCategory
        binding.title = getRandomImage()
    }

    private fun onOpenQuote(response: GalleryImageResponse) {
        // The gallery-image event is shared by every page, so only the page that asked for the
        // image takes it as its background and hides the progress.
        if (response.requestingFragmentId == uniqueId) {
            binding.title = response.uri
            hostActivity.hideProgress()
        }
    }

    /**
     * Mirrors loadingState onto the host's progress indicator for as long as the view's lifecycle
     * is observed.
     */
    private fun onProgressChanged(isLoading: Boolean) {
        if (isLoading) {
            hostActivity.showProgress()
        } else {
            hostActivity.hideProgress()
        }
    }

    /**
     * Asks the host for write-storage permission with a rationale string, and runs the given
     * action from the host's callback.
     */
    private fun requireStoragePermission(onPermissionGranted: () -> Unit) {
        hostActivity.requestPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            getString(R.string.allow_write_external_storage_permission)
        ) {
            onPermissionGranted()
        }
    }

    fun downloadImage(userClick: Boolean) {

        Timber.tag("QuotePageFragment")
            .d("downloadImage: started.")

        // Progress is shown before capture. If capture returns null, progress is hidden at once
        // and no task is queued; otherwise DownloadImageTask receives the bitmap, this fragment
        // and the userClick flag on the disk executor.
        showProgress()
        val bitmap = captureQuoteBitmap() ?: return hideProgress()

        appExecutors.diskIO.execute(
            DownloadImageTask(
                bitmap,
                this,
                userClick
            )
        )

    }

    /**
     * Follows the same capture flow as downloadImage, but queues ShareImageTask with the given
     * folder, which may be null.
     */
    fun saveImageAs(folder: String?) {
        showProgress()
        val bitmap = captureQuoteBitmap() ?: return hideProgress()
        appExecutors.diskIO.execute(
            ShareImageTask(
                bitmap,
                this,
                folder
            )
        )
    }
}
