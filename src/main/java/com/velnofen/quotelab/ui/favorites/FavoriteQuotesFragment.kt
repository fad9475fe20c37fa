/*
 * Shows the quotes from the DAO's getAllQuotes, and FavoriteQuotesListener handles clicks on them.
 * The binding initializer marks the list as loading, onBindingReady attaches the adapter, and
 * onViewCreated observes the query with a UiObserver tied to the view lifecycle, so updates stop
 * when the view is destroyed.
 */
package com.velnofen.quotelab.ui.favorites

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.QuoteListBinding
import app.fonts.QuoteAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.velnofen.quotelab.R
import com.velnofen.quotelab.models.LoadState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ui.HiltBaseBindingFragment
import quote.repo.UiObserver

@AndroidEntryPoint
class FavoriteQuotesFragment : HiltBaseBindingFragment<QuoteListBinding>(R.layout.fragment_favorite_quotes) {
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Fragment-scoped, unlike the editor's picker, which shares its activity's view model.
     */
    private val viewModel: FavoriteQuotesViewModel by viewModels()
    /**
     * Lazy, so the adapter is built on first use from onBindingReady or the listener.
     */
    val singleQuoteAdapter: QuoteAdapter by lazy { QuoteAdapter(FavoriteQuotesListener(this)) }

    fun getAdapter() = singleQuoteAdapter

    override fun createBindingInitializer(): (QuoteListBinding) -> Unit = {
        it.isLoading = false
        it.quoteList = LoadState.LOADING
    }

    override fun onBindingReady() {
        binding.recyclerView.adapter = singleQuoteAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.quoteRepository.quoteDao
            .getAllQuotes()
            .observe(
                viewLifecycleOwner,
                UiObserver(this)
            )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
