/*
 * Bundles the executors, Firestore client, preferences, database, the three DAOs and the network
 * checker that CategoryNetworkResource reads, with no behavior of its own. @JvmField exposes each
 * one as a plain field to Java callers.
 */
package quote.repo

import app.backgrounds.AppExecutors
import app.backgrounds.NetworkChecker
import app.category.AppPreferences
import app.category.CategoryDao
import app.category.SubCategoryDao
import app.category.VersionDao
import com.google.firebase.firestore.FirebaseFirestore
import com.velnofen.quotelab.db.QuoteLabDb

class CategoryRepository(
    @JvmField val appExecutors: AppExecutors,
    @JvmField val fireStore: FirebaseFirestore,
    @JvmField val prefsStorage: AppPreferences,
    @JvmField val db: QuoteLabDb,
    @JvmField val categoryDao: CategoryDao,
    @JvmField val versionDao: VersionDao,
    @JvmField val subCategoryDao: SubCategoryDao,
    @JvmField val networkHandler: NetworkChecker
)
