package quote.repo

import app.backgrounds.AppExecutors
import app.backgrounds.NetworkChecker
import app.category.AppPreferences
import app.category.CategoryDao
import app.category.SubCategoryDao
import app.category.VersionDao
import com.google.firebase.firestore.FirebaseFirestore
import com.velnofen.quotelab.db.QuoteLabDb

/**
 * Dependencies shared by category resources: db for transactions, prefs for language,
 * networkHandler for connectivity checks.
 */
class CategoryRepository(
    val appExecutors: AppExecutors,
    val fireStore: FirebaseFirestore,
    val prefsStorage: AppPreferences,
    val db: QuoteLabDb,
    val categoryDao: CategoryDao,
    val versionDao: VersionDao,
    val subCategoryDao: SubCategoryDao,
    val networkHandler: NetworkChecker
)
