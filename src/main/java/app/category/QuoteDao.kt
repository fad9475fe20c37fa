package app.category

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velnofen.quotelab.models.Quote

@Dao
abstract class QuoteDao {
    /**
     * Filters by both sub-category and language, so a sub-category holding quotes in several
     * languages returns only the requested language.
     */
    @Query("SELECT * FROM Quote WHERE subCategoryId = :subCategoryId AND language = :language")
    abstract fun getQuotesBySubCategory(subCategoryId: String, language: String): LiveData<List<Quote>>

    /**
     * Picks one row at random each time the query runs. Room re-runs it when the Quote table
     * changes, so a new quote may be emitted.
     */
    @Query("SELECT * FROM Quote WHERE subCategoryId = :subCategoryId ORDER BY RANDOM() LIMIT 1")
    abstract fun observeRandomQuote(subCategoryId: String): LiveData<Quote>


    @Query("SELECT * FROM Quote WHERE `like` = 1")//boolean in sqlitedatabase is 1 or 0
    abstract fun observeQuotesByFavorite(): LiveData<List<Quote>>

    /**
     * REPLACE overwrites a row with a conflicting key, so re-inserting a quote replaces every
     * stored field.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertQuote(quote: Quote)



    @Query("SELECT * FROM Quote WHERE id= :id")
    abstract fun findQuoteById(id: String): Quote?

    @Query("SELECT * FROM Quote WHERE id= :id")
    abstract fun observeQuoteById(id: String): LiveData<Quote>




    /**
     * Substring match: the author argument is wrapped in % wildcards, so a partial name matches
     * any author containing it.
     */
    @Query("SELECT * FROM Quote WHERE author LIKE '%' || :author || '%'")
    abstract fun observeQuotesByAuthor(author: String): LiveData<List<Quote>>



    @Query("SELECT * FROM Quote WHERE :tag IN (tags)")
    abstract fun observeQuotesByTag(tag: String): LiveData<List<Quote>>

    @Query("SELECT `like` FROM quote WHERE id = :id LIMIT 1")
    abstract fun observeLikedQuote(id:String): LiveData<Quote>

    fun preserveLikes(quotes: List<Quote>) {
        for (quote in quotes) {
            val existingQuote = observeLikedQuote(quote.id).value
            // Preserve the 'like' attribute from the existing quote
            quote.isLikesByCurrentUser = existingQuote?.isLikesByCurrentUser ?: false
            // Now, insert the quote with the preserved 'like' value
            insertQuote(quote)
        }
    }


    @Delete
    abstract fun deleteQuote(quote: Quote)
}
