/*
 * Room data-access object for SubCategory rows: inserts and updates them and reads them by id, by
 * exact title, or as a list of titles filtered by language. The observe methods return LiveData
 * that Room refreshes when the table changes, while findSubCategory reads once on the calling
 * thread.
 */
package app.category

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Update
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velnofen.quotelab.models.SubCategory

@Dao
abstract class SubCategoryDao {

    /**
     * REPLACE means an insert whose primary key already exists overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertSubCategory(category: SubCategory)

    @Query("SELECT * FROM SubCategory WHERE id = :id")
    abstract fun observeSubCategory(id: String): LiveData<SubCategory>

    @Query("SELECT * FROM SubCategory WHERE id = :id")
    abstract fun findSubCategory(id: String): SubCategory?

    @Query("SELECT * FROM SubCategory WHERE title = :title")
    abstract fun observeSubCategoryByTitle(title: String): LiveData<SubCategory?>

    /**
     * Titles of the language's sub-categories that match the LIKE pattern.
     */
    @Query("SELECT title FROM SubCategory WHERE title LIKE :title AND language = :language")
    abstract fun observeTitles(title: String, language: String): LiveData<List<String>>


    @Update
    abstract fun updateSubCategory(category: SubCategory)
}
