/*
 * Lists all stored quotes so the user can pick one for the editor, sharing the editor view model
 * with its activity and feeding the DAO's live quote list to a UiObserver. The binding starts in a
 * loading state, the adapter is attached once the binding is ready, and observation starts in
 * onViewCreated.
 */
package com.velnofen.quotelab.ui.editor

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.binding.QuoteListBinding
import app.editor.HiltFavoriteBindingFragment
import app.fonts.QuoteAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.velnofen.quotelab.R
import com.velnofen.quotelab.models.LoadState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import quote.repo.UiObserver

@AndroidEntryPoint
class SelectFromFavoriteQuotesFragment : HiltFavoriteBindingFragment<QuoteListBinding>(R.layout.fragment_favorite_quotes) {
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Activity scope makes this the same EditorViewModel instance the editor screen uses.
     */
    private val viewModel: EditorViewModel by activityViewModels()
    val adapter: QuoteAdapter by lazy { QuoteAdapter(FavoriteGaltaRex(this)) }

    override fun createBindingInitializer(): (QuoteListBinding) -> Unit = {
        it.isLoading = false
        it.quoteList = LoadState.LOADING
    }

    override fun onBindingReady() {
        binding.recyclerView.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.quoteRepository.quoteDao
            .getAllQuotes()
            .observe(viewLifecycleOwner, UiObserver(this))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
