package app.tasks

import com.velnofen.quotelab.models.Quote
import quote.repo.QuoteRepository

/**
 * Saves the quote's like state (and the rest of its row) in Room; run on diskIO.
 */
class UpdateLikeTask(val repository: QuoteRepository, val quote: Quote) : Runnable {
    override fun run() {
        repository.quoteDao.updateQuote(quote)
    }
}
