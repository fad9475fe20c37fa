/*
 * Lets the user submit a quote, with an author and an email, as a suggestion. On a tap of the
 * submit button the quote length is checked, then the network, and a QuoteSuggestion is added to
 * the "quoteSuggestions" collection through the view model's Firestore source. Progress goes
 * through a MutableLiveData that starts at LOADING. Its success and failure listeners are the same
 * callback type given different numbers, and a UiObserver built on this fragment watches it. The
 * injected networkHandler and prefsStorage must be set before any click reaches onClick.
 */
package com.velnofen.quotelab.ui.profile.suggestNewQuote

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import ui.HiltBaseBindingFragment
import com.velnofen.quotelab.R
import com.velnofen.quotelab.models.LoadState
import com.velnofen.quotelab.models.QuoteSuggestion
import app.binding.EditQuoteBinding
import app.ads.showToast
import app.ads.getString
import javax.inject.Inject
import app.backgrounds.NetworkChecker
import app.category.AppPreferences
import quote.repo.QuoteLiveDataCallback
import quote.repo.UiObserver

class SuggestNewQuoteFragment :
        HiltBaseBindingFragment<EditQuoteBinding>(R.layout.fragment_suggest_new_quote) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val viewModel: SuggestNewQuoteViewModel by viewModels()

    @Inject
    lateinit var networkHandler: NetworkChecker

    @Inject
    lateinit var prefsStorage: AppPreferences

    override fun onClick(view: View?) {
        when(view?.id){
            R.id.buSuggestNewQuote -> {
                val quote = binding.etQuote.getString()
                val author = binding.etAuthor.getString()
                val email = binding.etEmail.getString()
                // The bounds are inclusive, so 16 to 256 characters pass: a 15-character quote
                // shows the too-short toast and nothing is sent. Author and email are never
                // checked. The length is tested before the network, so invalid text never leads to
                // a request.
                if (quote.length < 16) {
                    showToast(R.string.quote_is_too_short)
                } else if (quote.length > 256) {
                    showToast(R.string.quote_is_too_long)
                } else if(networkHandler.isNetworkAvailable()){
                    val suggestionViewModel = viewModel
                    // The fourth argument is false for every new suggestion, and the language is
                    // read from preferences at the moment of the tap.
                    val suggestion = QuoteSuggestion(
                        quote,
                        author,
                        email,
                        false,
                        prefsStorage.getAppLanguage()
                    )
                    val repository = suggestionViewModel.firebaseRepository
                    // A fresh live data is made on each accepted tap, so repeated taps add
                    // separate documents, each with its own observer. Observers are tied to
                    // viewLifecycleOwner and stop when the view is destroyed.
                    val state = MutableLiveData(LoadState.LOADING)
                    // Store the suggestion and report its progress through the live data
                    repository.fireStore.collection("quoteSuggestions").add(suggestion)
                        .addOnSuccessListener(QuoteLiveDataCallback(state, 6))
                        .addOnFailureListener(QuoteLiveDataCallback(state, 7))
                    state.observe(viewLifecycleOwner, UiObserver(this))
                }else{
                    showToast(R.string.check_internet_connection)
                }
            }
        }
    }

    /**
     * The layout starts with loading set to false, and its click handler routes taps to onClick
     * above.
     */
    override fun createBindingInitializer(): (EditQuoteBinding) -> Unit = { dataBinding ->
        dataBinding.setLoading(false)
        dataBinding.setOnClick(this)
    }

}
