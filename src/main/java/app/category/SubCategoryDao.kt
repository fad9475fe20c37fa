package app.category

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velnofen.quotelab.models.SubCategory

@Dao
abstract class SubCategoryDao {

    /**
     * REPLACE overwrites an existing sub-category with a conflicting key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertSubCategory(category: SubCategory)

    @Query("SELECT * FROM SubCategory WHERE id = :id")
    abstract fun observeSubCategory(id: String): LiveData<SubCategory>

    /**
     * Synchronous lookup that returns null when no row matches. Room rejects such calls on the
     * main thread by default.
     */
    @Query("SELECT * FROM SubCategory WHERE id = :id")
    abstract fun findSubCategory(id: String): SubCategory?

    @Query("SELECT * FROM SubCategory WHERE title = :title")
    abstract fun observeSubCategoryByTitle(title: String): LiveData<SubCategory?>

    /**
     * Lists the other languages this sub-category has quotes in, leaving out the given one.
     * DISTINCT collapses repeats across quotes.
     */
    @Query("SELECT DISTINCT language FROM Quote WHERE subCategoryId = :subCategoryId AND language != :language")
    abstract fun observeLanguages(subCategoryId: String, language: String): LiveData<List<String>?>


    @Delete
    abstract fun deleteSubCategory(category: SubCategory)
}
