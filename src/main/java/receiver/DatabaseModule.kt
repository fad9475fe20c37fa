package receiver

import android.content.Context
import androidx.room.Room
import com.velnofen.quotelab.db.QuoteLabDb

/**
 * The one Room database; the DAOs come from it.
 */
object DatabaseModule {
    const val DATABASE_NAME = "quotelab.db"

    @JvmStatic
    fun provideDatabase(context: Context): QuoteLabDb =
        Room.databaseBuilder(context, QuoteLabDb::class.java, DATABASE_NAME)
            .addMigrations(QuoteLabDb.MIGRATION_2_3, QuoteLabDb.MIGRATION_3_4)
            .build()
}
