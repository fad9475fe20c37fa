package app.category

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Update
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velnofen.quotelab.models.Quote

@Dao
abstract class QuoteDao {
    /**
     * Up to ten random quotes of the language, leaving out the given id.
     */
    @Query("SELECT * FROM Quote WHERE language = :language AND id NOT IN (:currentQuoteId) ORDER BY RANDOM() LIMIT 10")
    abstract fun getQuotesBySubCategory(language: String, currentQuoteId: String): LiveData<List<Quote>>

    /**
     * Picks one row at random each time the query runs. Room re-runs it when the Quote table
     * changes, so a new quote may be emitted.
     */
    @Query("SELECT * FROM Quote WHERE language = :language ORDER BY RANDOM() LIMIT 1")
    abstract fun observeRandomQuote(language: String): LiveData<Quote>


    @Query("SELECT * FROM Quote WHERE isLikesByCurrentUser = 1")//boolean in sqlitedatabase is 1 or 0
    abstract fun getAllQuotes(): LiveData<List<Quote>>

    /**
     * REPLACE overwrites a row with a conflicting key, so re-inserting a quote replaces every
     * stored field.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertQuote(quote: Quote)



    @Query("SELECT * FROM Quote WHERE language = :language ORDER BY RANDOM()")
    abstract fun findQuoteById(language: String): Quote?

    @Query("SELECT * FROM Quote WHERE id= :id")
    abstract fun observeQuoteById(id: String): LiveData<Quote>




    /**
     * All quotes of the sub-category, in random order.
     */
    @Query("SELECT * FROM Quote WHERE subCategoryId = :subCategoryId ORDER BY RANDOM()")
    abstract fun observeQuotesByAuthor(subCategoryId: String): LiveData<List<Quote>>



    @Query("SELECT * FROM Quote WHERE language = :language AND LENGTH(Quote.quote) < 100 ORDER BY RANDOM() LIMIT 10")
    abstract fun observeQuotesByTag(language: String): LiveData<List<Quote>>

    @Query("SELECT * FROM quote WHERE id = :id")
    abstract fun observeLikedQuote(id:String): LiveData<Quote>

    /**
     * Read at once, on the calling thread; false when no row has this id.
     */
    @Query("SELECT isLikesByCurrentUser FROM Quote WHERE id = :id")
    abstract fun isLikedByCurrentUser(id: String): Boolean

    fun preserveLikes(quotes: List<Quote>) {
        for (quote in quotes) {
            // Preserve the 'like' attribute from the existing quote
            quote.isLikesByCurrentUser = isLikedByCurrentUser(quote.id)
            // Now, insert the quote with the preserved 'like' value
            insertQuote(quote)
        }
    }


    @Update
    abstract fun updateQuote(quote: Quote)
}
