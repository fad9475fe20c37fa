/*
 * Shows quotes full screen in a ViewPager2, with ad placeholder pages mixed in every 12 quotes
 * while the network is available. Quotes come either preloaded from navigation arguments or from a
 * background load for the sub-category. Later batches are appended through addQuotes, which also
 * tells the adapter which range was inserted. The items list feeds the adapter, the quotes view
 * and the see-all sheet. The page callback and focus listener live for the view's lifetime, and
 * onStop puts the system bars back to normal.
 */
package com.velnofen.quotelab.ui.quotepager

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.core.os.bundleOf
import quote.repo.SubCategoryVersionRunnable
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.lifecycle.MediatorLiveData
import app.binding.ViewPagerScreenBinding
import app.ads.applyWindowSettings
import app.ads.navigateUp
import app.ads.resolveThemeColor
import app.ads.setStatusBarColor
import app.ads.showDialog
import app.ads.showToast
import app.model.Resource
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.observers.FocusChangeForwarder
import app.observers.ModelSwitchObserver
import app.galtarex.QuoteClickListener
import app.seeall.FullScreenAdFragment
import app.seeall.QuotePageFragment
import app.seeall.QuotesObserver
import app.seeall.QuotesPagerBaseFragment
import app.seeall.QuotesPagerFragmentArgs
import app.seeall.SeeAllSheet
import app.backgrounds.NetworkChecker
import app.ads.defaultSharedPreferences
import app.ads.copyToClipboard
import com.google.firebase.analytics.FirebaseAnalytics
import com.velnofen.quotelab.R
import com.velnofen.quotelab.models.LoadState
import com.velnofen.quotelab.models.Quote
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class QuotesPagerFragment : QuotesPagerBaseFragment<ViewPagerScreenBinding>(R.layout.fragment_quotes_pager) {

    internal val viewModel: QuotesPagerViewModel by viewModels()

    val navArgs: QuotesPagerFragmentArgs by navArgs()

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Created in onBindingReady; the page listener and addQuotes both use it, so neither may run
     * before the binding is ready.
     */
    internal lateinit var quoteViewPagerAdapter: QuotePagerAdapter

    @Inject
    lateinit var networkHandler: NetworkChecker

    override fun createBindingInitializer(): (ViewPagerScreenBinding) -> Unit = { dataBinding ->
        with(dataBinding) {
            clickListener = this@QuotesPagerFragment
            state = LoadState.LOADING
        }
    }

    /**
     * Holds Quote objects and plain Any() placeholders that become ad pages; it belongs to the
     * fragment rather than the view, so it can outlast a recreated view.
     */
    private val items: MutableList<Any> = mutableListOf()

    /**
     * Lazy so one instance is created, letting onDestroyView unregister exactly the object that
     * was registered.
     */
    private val pageChangeCallback: QuotesPageChangeListener by lazy {
        QuotesPageChangeListener(this)
    }

    /**
     * Rebuilt on every access, so an index into quotes differs from the pager position once
     * placeholders exist.
     */
    internal val quotes: List<Quote>
        get() = items.filterIsInstance<Quote>()


    companion object {
        internal const val DEFAULT_INDEX = 0

        @JvmField
        val classInitTrigger = DEFAULT_INDEX
    }

    /**
     * Reapplies the window settings when focus returns while this fragment is on screen, such as
     * after a dialog on top closes.
     */
    private val windowFocusCallback: (hasFocus: Boolean) -> Unit = { hasFocus ->
        if (hasFocus && isVisible) {
            applyWindowSettings()
        }
    }

    /**
     * Kept in a field so the same forwarder can be removed in onDestroyView.
     */
    private val windowFocusForwarder = FocusChangeForwarder(windowFocusCallback)

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                navigateUp()
            }
            R.id.tvSeeAll -> {
                showSeeAllSheet()
            }
            R.id.buRetry -> {
                // Without a network, the state is left unchanged and only a toast is shown.
                if (networkHandler.isNetworkAvailable()) {
                    binding.state = LoadState.LOADING
                    loadQuotes()
                } else {
                    showToast(R.string.check_internet_connection)
                }
            }
        }
    }

    override fun onResume() {
        setStatusBarColor(R.color.black)
        applyWindowSettings()
        super.onResume()
    }

    override fun onStop() {
        super.onStop()

        activity?.let {
            it.window.statusBarColor = it.resolveThemeColor(R.attr.backgroundColor)
        }
        val window = requireActivity().window

        // Set the status bar to non-full screen mode
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(true)
            window.getInsetsController()?.show(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
        } else {
            // For Android versions below 11
            @Suppress("DEPRECATION")
            var visibilityFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE

            // The light status bar flag needs API 23. A theme of "theme_dark" counts as night,
            // "theme_default" follows the system night mode, and any other value counts as light,
            // giving dark icons.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Check the theme preference
                val prefs = requireContext().defaultSharedPreferences
                val theme = prefs.getString("app_theme", "theme_default")

                // Check if the app is in dark mode
                val isNightMode = (theme == "theme_dark" ||
                        (theme == "theme_default" && (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES))

                // In light mode, make the status bar icons dark
                if (!isNightMode) {
                    visibilityFlags = visibilityFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }

            window.decorView.systemUiVisibility = visibilityFlags
            // Let the window respect the screen limits again
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setStatusBarColor(R.color.black)
        applyWindowSettings()
        super.onViewCreated(view, savedInstanceState)
        // Added to the view's observer; removal happens through the decor view in onDestroyView.
        this.view?.viewTreeObserver
            ?.addOnWindowFocusChangeListener(windowFocusForwarder)
    }

    override fun onDestroyView() {
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
        // The view has already left the window here, so the listener is removed from the
        // window's own observer.
        activity?.window?.decorView?.viewTreeObserver?.removeOnWindowFocusChangeListener(windowFocusForwarder)
        super.onDestroyView()
    }

    override fun onBindingReady() {
        val binding = binding
        quoteViewPagerAdapter = QuotePagerAdapter(this)
        binding.pager.adapter = quoteViewPagerAdapter

        val pager = binding.pager
        // Keeps two pages on each side of the current one alive.
        pager.offscreenPageLimit = 2
        // Registered for the view's lifetime; onDestroyView unregisters it.
        pager.registerOnPageChangeCallback(pageChangeCallback)

        // A non-empty list means the view was recreated, so the retained items are shown again
        // without reloading.
        if (items.isEmpty()) {
            val preloadQuotes = navArgs.quotes
            if (preloadQuotes != null) {
                binding.state = LoadState.SUCCESS
                addQuotes(preloadQuotes.toList())
                val position = navArgs.position
                // navArgs.position counts quotes only. From a first batch, a placeholder sits
                // before quote 12, so position 12 maps to pager index 13; indexOf returns the
                // first equal match.
                val itemIndex = items.indexOf(quotes[position])
                binding.pager.setCurrentItem(itemIndex, false)
                if (navArgs.showSeeAllImmediately) {
                    showSeeAllSheet()
                }
            } else {
                // Reached only without preloaded quotes; loadQuotes then needs a non-null
                // subCategory.
                loadQuotes()
            }
        } else {
            binding.state = LoadState.SUCCESS
        }


    }

    private fun loadQuotes() {
        val subCategoryId = navArgs.subCategory!!.id
        val quoteRepository = viewModel.quoteRepository
        // Starts in LOADING before the runnable runs on the disk executor and posts into this same
        // LiveData.
        val quotesLiveData = MediatorLiveData<Resource<List<Quote>>>()
        quotesLiveData.value = Resource(LoadState.LOADING, null, null)
        quoteRepository.appExecutors.diskIO.execute(SubCategoryVersionRunnable(quoteRepository, subCategoryId, quotesLiveData))
        @Suppress("UNCHECKED_CAST")
        quotesLiveData.observe(this, ModelSwitchObserver(QuotesObserver(this, 0) as Observer<Resource<Any>>, quotesLiveData as LiveData<Resource<Any>>))
    }

    /**
     * The sheet receives a copy of the current quotes. Tapping a quote copies it and closes the
     * sheet; choosing a quote jumps the pager to it without animation.
     */
    fun showSeeAllSheet() {
        val quotes = quotes
        val subCategory = navArgs.subCategory
        val showSearchBar = navArgs.showSearchBar
        val seeAllSheet = SeeAllSheet()
        seeAllSheet.arguments = bundleOf(
            "quotes" to ArrayList(quotes), "sub_category" to subCategory, "show_search_bar" to showSearchBar
        )
        seeAllSheet.onSingleQuoteClickListener = object : QuoteClickListener {
            override fun onQuoteSelected(qt: Quote) {
                // The copied text is the quote, followed by a new line and "- author" only when
                // the author is not blank.
                requireContext().copyToClipboard(qt.quote + if (qt.author.isNotBlank()) "\n- ${qt.author}" else "")
                showToast(R.string.toast_copied_to_clipboard)

                val bundle = Bundle().apply {
                    putString("screen", "SeeAllQuotesBottomSheet")
                    putString("item_id", qt.id)
                    putString("language", qt.language)
                    // Falls back to "unknown" when there is no sub-category.
                    putString("subcategory", navArgs.subCategory?.title ?: "unknown")
                }
                firebaseAnalytics.logEvent("copy_quote", bundle)

                seeAllSheet.dismiss()
            }

            override fun onQuoteChosen(qt: Quote) {
                val itemIndex = items.indexOf(qt)
                binding.pager.setCurrentItem(itemIndex, false)
            }
        }
        showDialog(seeAllSheet)
    }

    fun showQuotes(quotes: List<Quote>?) = addQuotes(quotes)

    fun getNetworkMonitor() = networkHandler

    /**
     * Appends a batch after the existing items. The 12-quote count restarts with each batch.
     */
    fun addQuotes(quotes: List<Quote>?) {
        val insertPosition = items.size
        val newItems: MutableList<Any> = mutableListOf()

        quotes?.forEachIndexed { index, quote ->
            if ((index != 0 || items.isNotEmpty()) && index % 12 == 0) {
                if (networkHandler.isNetworkAvailable()) {
                    // Placeholder item that is shown as a full-screen ad page
                    newItems.add(Any())
                }
            }
            newItems.add(quote)
        }
        items.addAll(newItems)
        // Reports the insert starting at the old size; a null batch reports zero items.
        quoteViewPagerAdapter.notifyItemRangeInserted(insertPosition, newItems.size)
    }


    /**
     * Reads the fragment's items directly. A Quote becomes a QuotePageFragment given the quote and
     * sub-category; any other item becomes a full-screen ad page.
     */
    internal inner class QuotePagerAdapter(fa: Fragment) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int {
            return items.size
        }

        override fun createFragment(position: Int): Fragment {
            return when (val item = items[position]) {
                is Quote -> {
                    val subCategory = navArgs.subCategory
                    QuotePageFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("quote", item)
                            putParcelable("sub_category", subCategory)
                        }
                    }
                }
                else -> FullScreenAdFragment()
            }
        }
    }

}
