package app.category

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velnofen.quotelab.models.Version

@Dao
interface VersionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertVersion(type: Version)

    /**
     * Returns null when nothing is stored for this type and language pair.
     */
    @Query("SELECT * FROM Version WHERE type = :type AND language = :language")
    fun findVersion(type: String, language: String): Version?
}
