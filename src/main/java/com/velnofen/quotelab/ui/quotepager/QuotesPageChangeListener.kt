/*
 * Watches page selection in the fragment's pager to extend endless lists. While fewer than 100
 * quotes are held, it queries the quote DAO with the app language and the IDs of the quotes
 * already shown, and passes the result to a QuotesObserver tied to the view lifecycle.
 */
package com.velnofen.quotelab.ui.quotepager

import androidx.viewpager2.widget.ViewPager2
import app.observers.observeOnce
import app.seeall.QuoteIdMapper
import app.seeall.QuotesObserver
import androidx.lifecycle.Observer
import com.velnofen.quotelab.models.Quote

internal class QuotesPageChangeListener(private val fragment: QuotesPagerFragment) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // Load more quotes once the user gets close to the end of an endless list
        if (fragment.navArgs.withEndlessScroll && fragment.quotes.size < 100) {
            // Item count includes ad placeholders, so with 20 items any selection from position 17
            // onward triggers a query.
            if (position >= fragment.quoteViewPagerAdapter.itemCount - 3) {
                val viewModel = fragment.viewModel
                val currentQuotesIds = fragment.quotes.joinToString(transform = QuoteIdMapper)
                val quoteRepository = viewModel.quoteRepository
                quoteRepository.quoteDao.getQuotesBySubCategory(quoteRepository.prefsStorage.getAppLanguage(), currentQuotesIds)
                    .observeOnce(fragment.viewLifecycleOwner, QuotesObserver(fragment, 1) as Observer<List<Quote>>)
            }
        }
    }
}
