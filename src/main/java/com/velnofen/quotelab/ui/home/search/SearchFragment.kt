/*
 * Hosts the search screen, where each edit to the search field is pushed into SearchViewModel and
 * the resulting list is shown through SearchHistoryAdapter. Taps on list rows go to
 * SearchHistoryListener, which reaches back into this fragment for its view model, view lifecycle
 * and navigation. The fragment focuses the field and opens the keyboard when the binding is ready,
 * and hides the keyboard again in onStop.
 */
package com.velnofen.quotelab.ui.home.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.velnofen.quotelab.R
import ui.HiltBaseBindingFragment
import common.EditorActionHandler
import app.search.SearchHistoryAdapter
import app.binding.SearchListBinding
import app.ads.clear
import app.ads.getString
import app.ads.hideInputMethod
import app.ads.AdHelpers
import app.ads.navigateUp
import java.util.ArrayList

class SearchFragment :
    HiltBaseBindingFragment<SearchListBinding>(R.layout.fragment_search) {

    /**
     * This is public so the listener classes can reach the repository and searchText through it.
     */
    val viewModel by viewModels<SearchViewModel>()
    /**
     * Created lazily on first use, with an empty list that is later replaced through submitList.
     */
    private val searchAdapter by lazy { SearchHistoryAdapter(ArrayList(), SearchHistoryListener(this)) }

    val searchText: String
        get() = binding.etSearch.getString()

    override fun createBindingInitializer(): (SearchListBinding) -> Unit =
        { dataBinding ->
            dataBinding.clickHandler = this
        }

    override fun onBindingReady() {
        binding.etSearch.setOnEditorActionListener(EditorActionHandler(this))
        binding.etSearch.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke writes the whole field text, not just the changed part, so the
                // view model runs its query again every time.
                viewModel.searchText.value = searchText
                // The clear button is shown only while the field holds text.
                binding.ivClearSearchText.isVisible = AdHelpers.isNotNullOrEmpty(s)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding.etSearch.requestFocus()
        // Open the soft keyboard for the focused search field
        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.showSoftInput(binding.etSearch, 0)
        binding.listView.adapter = searchAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying the observer to viewLifecycleOwner stops list updates once the view is destroyed.
        viewModel.searchResults.observe(viewLifecycleOwner, Observer {
            searchAdapter.submitList(it)
        })
        // Setting an empty string makes the view model emit the recent history, so the screen
        // opens showing past searches rather than nothing.
        viewModel.searchText.value = ""
    }

    override fun onStop() {
        super.onStop()
        hideInputMethod()
    }

    /**
     * A null view or any other id is ignored.
     */
    override fun onClick(clicked: View?) {
        when(clicked?.id) {
            R.id.tvCancel -> navigateUp()
            R.id.ivClearSearchText -> binding.etSearch.clear()
        }
    }
}
