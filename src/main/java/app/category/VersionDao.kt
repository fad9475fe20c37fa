package app.category

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velnofen.quotelab.models.Version

@Dao
interface VersionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertVersion(version: Version)

    /**
     * Returns null when nothing is stored for this id and language pair.
     */
    @Query("SELECT * FROM Version WHERE id = :id AND language = :language")
    fun findVersion(id: String, language: String): Version?
}
