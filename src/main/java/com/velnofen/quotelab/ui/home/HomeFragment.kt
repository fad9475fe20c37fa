/*
 * Runs the home screen: a list with a quotes row first, then a create-design row, then one row per
 * category, plus search, favourites, ad and editor entry points. The root view and binding are
 * made once and kept, and a flag makes the adapter and listener wiring run only on the first
 * onViewCreated. The ad load and the observer on the view model's combined data are set up on
 * every onViewCreated, and populateList turns quotes and categories into adapter rows. Locked
 * sub-categories open only after a watched ad; the unlock is written to disk in the background.
 * Back press either offers a rate-us dialog or finishes the activity.
 */
package com.velnofen.quotelab.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.ui.base.ClickHandler
import app.ui.base.ColorPickerSheet
import com.google.android.gms.ads.AdRequest
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.velnofen.quotelab.R
import com.velnofen.quotelab.models.AspectRatio2
import com.velnofen.quotelab.models.CategorySubCategory
import com.velnofen.quotelab.models.Quote
import com.velnofen.quotelab.models.SubCategory
import com.velnofen.quotelab.models.args.EditorArgs
import app.backgrounds.NetworkChecker
import app.binding.QuotesListBaseBinding
import app.dialogs.RateUsDialog
import app.dialogs.WatchAdDialog
import app.ads.AdHelpers
import app.ads.hostActivity
import app.ads.navigate
import app.ads.showDialog
import app.ads.showToast
import ui.HiltBaseFragment
import app.home.HomeToLanguageSettingsAction
import app.home.HomeToQuotesPagerAction
import javax.inject.Inject
import app.category.AppPreferences
import refresh.RefreshListener
import quote.repo.UiObserver
import app.tasks.UpdateSubCategoryTask
import app.home.HomeAdapter

class HomeFragment : HiltBaseFragment(), View.OnClickListener, HomeAdapter.OnHomeItemClickListener {

    companion object {
        const val DEFAULT_VERSION = 0
    }

    @Inject
    lateinit var hostNavigator: NetworkChecker

    @Inject
    lateinit var prefsStorage: AppPreferences
    private val getPrefsStorage get() = prefsStorage

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics
    private val getAnalytics get() = firebaseAnalytics

    /**
     * Shared navigation options, used only for the search and favourites navigations.
     */
    @Inject
    lateinit var navOptions: NavOptions

    /**
     * Set only when no kept root view exists, so it keeps pointing at the reused view.
     */
    lateinit var binding: QuotesListBaseBinding

    /** Whether the kept view's one-time setup has run. */
    private val firstViewCreated get() = initialized

    /**
     * Lazy so requireActivity is called only on first use, after attachment; the one adapter then
     * outlives recreated views.
     */
    private val homeAdapter = lazy { HomeAdapter(requireActivity(), getAnalytics, this) }
    private val getHomeAdapter get() = homeAdapter.value!!

    /**
     * Scoped to this fragment, so the data survives configuration changes.
     */
    private val homeViewModel : HomeViewModel by viewModels()

    val getHomeViewModel get() = homeViewModel

    /**
     * Passes the chosen colour to the host activity's storage-permission request.
     */
    override fun onWriteOnColorClicked() {
        val colorPickerDialog = ColorPickerSheet()
        colorPickerDialog.onColorSubmitted = { color -> hostActivity.requestStoragePermission(color) }
        showDialog(colorPickerDialog)
    }

    /**
     * populateList always puts the Quotes row first, which the cast relies on; the position is an
     * index into that quote list.
     */
    override fun onItemPositionClicked(position: Int) {
        // The first row of the list always holds the quotes
        val resource = getHomeAdapter.currentList.first() as HomeAdapter.HomeResource.Quotes
        val arrayOfQuotes = resource.quotes.toTypedArray<Quote?>()
        // Sends the quote array and the tapped index in place of a sub-category; openSubCategory
        // does the opposite.
        val action = HomeToQuotesPagerAction(null, arrayOfQuotes, position, true, false, false)
        navigate(action)
        AdHelpers.logClickEvent(getAnalytics, "explore_quotes")
    }

    /**
     * Available sub-categories open at once; locked ones show the watch-ad dialog first.
     */
    override fun onSubCategoryClicked(subCategory: SubCategory) {
        if (subCategory.isAvailableForUser) {
            openSubCategory(subCategory)
        } else {
            val watchAdDialog = WatchAdDialog.newInstance(1)
            watchAdDialog.watchAdListener = object : WatchAdDialog.WatchAdListener {
                // The flag is set before the rebind so the rows draw unlocked; the write runs on
                // the disk executor so the UI thread is not blocked.
                override fun onAdWatched() {
                    getAnalytics.logEvent("unlock_sub_category") {
                        param(FirebaseAnalytics.Param.ITEM_ID, subCategory.id)
                        param(FirebaseAnalytics.Param.ITEM_NAME, subCategory.title)
                        param("language", subCategory.language)
                    }
                    showToast(R.string.toast_congratulations_new_collection_is_unlocked_for_you)
                    val model = getHomeViewModel
                    subCategory.isAvailableForUser = true
                    // The rows hold this same object, so the list's diff sees no change: rebind
                    // them to drop the lock.
                    getHomeAdapter.notifyDataSetChanged()
                    // Persist the unlocked state in the background
                    val categoryRepository = model.categoryRepository
                    categoryRepository.appExecutors.diskIO.execute(UpdateSubCategoryTask(categoryRepository, subCategory))
                    openSubCategory(subCategory)
                }

                // Closing the dialog only logs, so the sub-category stays locked.
                override fun onCloseClicked() {
                    getAnalytics.logEvent("unlock_sub_category_dismiss") {
                        param(FirebaseAnalytics.Param.ITEM_ID, subCategory.id)
                        param(FirebaseAnalytics.Param.ITEM_NAME, subCategory.title)
                        param("language", subCategory.language)
                    }
                }

            }
            showDialog(watchAdDialog)
        }
    }

    /**
     * A null view or any other id matches no branch and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivSearch -> {
                navigate(R.id.action_homeFragment_to_searchFragment, navOptions = navOptions)
            }
            R.id.ivFavourites -> {
                AdHelpers.logClickEvent(getAnalytics, "home_favorites")
                navigate(R.id.action_homeFragment_to_favoriteQuotesFragment, navOptions = navOptions)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tied to this fragment's lifecycle, so it handles back only while the fragment is
        // started, and it never pops the fragment. The dialog appears only if the user has not
        // rated and it has been shown fewer than 3 times: a count of 2 shows it, a count of 3
        // finishes the activity.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (!getPrefsStorage.isUserRatedOurApp() && getPrefsStorage.getRateUsDialogShowTimes() < 3)  {
                showDialog(RateUsDialog().apply {
                    // Choosing "later" in the dialog finishes the activity.
                    setOnRateUsClickListener(RateUsCallback(this@HomeFragment))
                })
            } else {
                requireActivity().finish()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A kept view from an earlier creation is returned as is, so the list and binding are
        // reused rather than inflated again.
        if (rootView == null) {
            binding = QuotesListBaseBinding.inflate(inflater, container, false)
            binding.clickListener = this
            rootView = binding.root
        }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // compareAndSet makes this block run once per fragment instance, even when the kept view
        // is created again.
        if (firstViewCreated.compareAndSet(false, true)) {
            // Opens language settings the first time, until preferences record that the language
            // dialog was shown.
            if (!getPrefsStorage.isSelectLanguageDialogShown()) {
                val languageActivityIntent = HomeToLanguageSettingsAction(true)
                navigate(languageActivityIntent)
            }

            binding.recyclerView.adapter = getHomeAdapter
            binding.swipeRefreshLayout.setOnRefreshListener(RefreshListener(this))
            // Setting the trigger makes the view model build fresh quote and category resources.
            binding.errorView.setOnRetryClicked { getHomeViewModel.refreshTrigger.value = Unit }
            binding.button.setOnClickListener(ClickHandler(this))
        }

        // The ad load and the observer run outside the guard, because the viewLifecycleOwner
        // observer is removed each time the view is destroyed.
        val adRequest: AdRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
        getHomeViewModel.combinedData.observe(viewLifecycleOwner, UiObserver(this))
    }

    /**
     * The interstitial is shown first. The original ratio needs storage permissions before the
     * image picker opens with every ratio; any other ratio goes straight to the editor.
     */
    override fun onRatioSelected(aspectRatio: AspectRatio2) {
        hostActivity.showInterstitialAd()
        if (aspectRatio == AspectRatio2.RATIO_ORIGINAL) {
            hostActivity.requestPermissions(
                arrayOf(
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"
                ),
                ""
            ) {
                hostActivity.launchImagePicker(
                    AspectRatio2.allValues,
                    selectedRatio = aspectRatio,
                    fromHome = true
                )
            }
        } else {
            val args = EditorArgs(
                imageAspectRatio = aspectRatio
            )
            findNavController().navigate(
                R.id.action_homeFragment_to_editorFragment,
                bundleOf("editor_args" to args)
            )
        }
    }

    /**
     * Logs the tap and then opens the pager on this sub-category from index 0.
     */
    fun openSubCategory(category: SubCategory) {
        getAnalytics.logEvent("subcategory_click") {
            param("key", category.title)
            param("language", category.language)
        }

        val action = HomeToQuotesPagerAction(category, null, 0, false, false, true)
        navigate(action)
    }

    fun showQuotes(quotes: List<Quote>, categories: List<CategorySubCategory>) = populateList(quotes, categories)

    /**
     * The row order is fixed: 4 categories give 6 rows, namely the Quotes row, CreateDesign, then
     * 4 Category rows. submitList diffs against the current list.
     */
    fun populateList(
        quotes: List<Quote>,
        categories: List<CategorySubCategory>
    ) {
        val list = mutableListOf<HomeAdapter.HomeResource>()
        list.add(HomeAdapter.HomeResource.Quotes(quotes))
        list.add(HomeAdapter.HomeResource.CreateDesign)
        list.addAll(categories.map { HomeAdapter.HomeResource.Category(it) })
        getHomeAdapter.submitList(list)
    }
}
