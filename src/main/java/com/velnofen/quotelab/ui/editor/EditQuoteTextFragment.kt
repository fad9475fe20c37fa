/*
 * Lets the user edit a quote's text within the editor flow. The text is set once from the
 * navigation args. It can be replaced by a favorite quote returned under RESULT_FAVORITE_QUOTE, or
 * by a random quote in the app language from the shared EditorViewModel's repository. The quote
 * text is sent back under RESULT_TEXT when the user is done. The root view and binding are kept
 * across view recreation, and all clicks arrive through onClick, which dispatches on the view id.
 */
package com.velnofen.quotelab.ui.editor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import app.ads.clear
import app.ads.navigate
import app.ads.popBackStack
import app.ads.returnResult
import app.ads.setResultListener
import app.binding.FragmentEditQuoteTextBinding
import app.editor.EditQuoteTextFragmentArgs as EditQuoteTextArgs
import app.editor.EditQuoteTextBase
import app.observers.observeOnce
import com.velnofen.quotelab.R
import com.velnofen.quotelab.models.Quote
import javax.inject.Inject
import quote.repo.UiObserver

class EditQuoteTextFragment : EditQuoteTextBase(), View.OnClickListener {

    // ViewModels
    private val editorViewModel: EditorViewModel by activityViewModels()

    // Args
    private val argsViewModel: EditQuoteTextArgs by navArgs()

    // Variables
    lateinit var binding: FragmentEditQuoteTextBinding

    // Nav options
    @Inject
    lateinit var navOptions: NavOptions

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated only once. Later calls return the same rootView, so the fields
        // keep what was typed when the fragment comes back from another screen.
        if (rootView == null) {
            // Inflate views
            binding = FragmentEditQuoteTextBinding.inflate(inflater, container, false)
            binding.clickListener = this
            rootView = binding.root
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initialized is flipped only on the first pass, so returning to this screen does not
        // overwrite edits with the original args text.
        if (initialized.compareAndSet(false, true)) {
            // Set text
            binding.etQuote.setText(argsViewModel.text)
        }

        // Result listener
        setResultListener("RESULT_FAVORITE_QUOTE") { quote: Quote ->
            // Set text
            binding.etQuote.setText(quote.quote)

            // Set author
            val author = quote.author
            // A non-blank author is shown on a new line after a dash, for example "\n- Seneca". A
            // blank author empties the field.
            binding.etAuthor.setText(if (author.isNotBlank()) "\n- $author" else "")
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> {
                // Go back
                popBackStack()
            }
            R.id.ivClear -> {
                // Clear text fields
                binding.etQuote.clearText()
                binding.etAuthor.clearText()
            }
            R.id.ivShuffle -> {
                // Show random quote
                val quoteRepository = editorViewModel.quoteRepository
                // The random quote is observed once for the current app language, on the view
                // lifecycle, so the observer is removed after the first value.
                quoteRepository.quoteDao.observeRandomQuote(quoteRepository.prefsStorage.getAppLanguage())
                    .observeOnce(viewLifecycleOwner, UiObserver(this) as Observer<Quote>)
            }
            // Only the quote field's text is returned. The result is set before the back stack is
            // popped.
            R.id.ivDone -> {
                // Return the text & go back
                returnResult("RESULT_TEXT", binding.etQuote.text.toString())
                popBackStack()
            }
            R.id.ivFavoriteQuotes -> {
                // Go to favorites
                navigateTo(
                    R.id.action_editQuoteTextFragment_to_selectFromFavoriteQuotesFragment, navOptions
                )
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}

// The screen's names for the shared helpers (app.ads FragmentExtensions).
private fun EditText.clearText() = clear()
/**
 * Passes navOptions by name, so navigate gets it for its navOptions parameter.
 */
private fun Fragment.navigateTo(@IdRes resId: Int, navOptions: NavOptions) = navigate(resId, navOptions = navOptions)
