package app.tasks

import com.velnofen.quotelab.models.Quote
import quote.repo.QuoteRepository

/** Stores the quote with its new like flag (the row is replaced). */
class UpdateLikeTask(private val quoteRepository: QuoteRepository, private val quote: Quote) : Runnable {
    override fun run() = quoteRepository.quoteDao.insertQuote(quote)
}
