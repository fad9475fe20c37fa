/*
 * A bottom sheet that lists the quotes passed in its arguments, with live search, a banner ad and
 * links to the subcategory's social pages. The arguments "quotes", "sub_category" and
 * "show_search_bar" are read lazily, after the fragment has its arguments. The adapter is built on
 * first use already holding the full list, and each text change filters that original list again.
 * Quote taps pass through QuoteClickForwarder to onSingleQuoteClickListener, which the host must
 * assign before any quote is tapped.
 */
package app.seeall

import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import app.binding.AbstractMainBinding
import common.EditorActionHandler
import app.fonts.QuoteAdapter
import app.galtarex.QuoteClickListener
import com.velnofen.quotelab.R
import com.velnofen.quotelab.models.Quote
import com.velnofen.quotelab.models.SubCategory
import com.google.android.gms.ads.AdRequest
import ui.BaseBindingBottomSheet
import app.ads.AdHelpers
import app.ads.clear
import app.ads.getString
import app.ads.hideInputMethod
import app.ads.openLink

class SeeAllSheet : BaseBindingBottomSheet<AbstractMainBinding>(
    R.layout.bottom_sheet_see_all,
) {
    companion object {
        val DEFAULT_INDEX = 0
    }

    private val quotes = lazy {
        // requireArguments throws if there are no arguments. A missing "quotes" key gives an empty
        // list.
        requireArguments().getParcelableArrayList<Quote>("quotes") ?: emptyList()
    }
    /**
     * The full list is submitted only once, when the adapter is first created.
     */
    private val quoteAdapter = lazy { QuoteAdapter(QuoteClickForwarder(this)).also { it.submitList(quotes.value) } }
    val subCategory by lazy { requireArguments().getParcelable<SubCategory>("sub_category") }
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var onSingleQuoteClickListener: QuoteClickListener

    override fun onBindingReady() {
        val binding = this.binding
        binding.adView.loadAd(AdRequest.Builder().build())
        binding.recyclerView.adapter = quoteAdapter.value
        // This lets links in the title text respond to taps.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        binding.etSearch.setOnEditorActionListener(EditorActionHandler(this))
        binding.etSearch.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    val searchTerm = this@SeeAllSheet.binding.etSearch.getString()
                    // The list is only filtered while a non-blank search term is entered
                    val filtered = AdHelpers.filterList(quotes.value, !searchTerm.isBlank()) { quote: Quote ->
                        quote.quote.contains(searchTerm, ignoreCase = true) ||
                            quote.author.contains(searchTerm, ignoreCase = true)
                    }

                    // Filtering always starts from the full list, so deleting characters widens
                    // the results again.
                    quoteAdapter.value.submitList(filtered)
                    this@SeeAllSheet.binding.tvNoSuchResult.visibility = if (filtered.isEmpty()) View.VISIBLE else View.GONE
                    // This checks the raw text, so spaces alone also hide the clear icon.
                    binding.ivClearSearchText.visibility = if (p0.isNullOrBlank()) View.GONE else View.VISIBLE
                }

                override fun afterTextChanged(p0: Editable?) {}
            },
        )
        binding.etSearch.setOnFocusChangeListener(BottomSheetFocusListener(this))
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClearSearchText -> {
                binding.etSearch.clear()
            }
            R.id.ivPinterest -> {
                // Each link needs the "sub_category" argument and that URL to be present,
                // otherwise !! throws NullPointerException.
                requireContext().openLink(subCategory?.pinterestUrl!!, false)
            }
            R.id.ivFacebook -> {
                requireContext().openLink(subCategory?.facebookUrl!!, false)
            }
            R.id.ivInstagram -> {
                requireContext().openLink(subCategory?.instagramUrl!!, false)
            }
            R.id.ivTwitter -> {
                requireContext().openLink(subCategory?.twitterUrl!!, false)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard once the sheet is no longer visible.
        hideInputMethod()
    }
    override fun createBindingInitializer(): Function1<AbstractMainBinding, Unit> {
        return {
            it.subCategory = subCategory
            it.clickListener = this
            // getBoolean returns false when "show_search_bar" is absent.
            it.loading = requireArguments().getBoolean("show_search_bar")
        }
    }
}
