/*
 * Holds the executors, Firestore client, preferences, quote and version DAOs and network checker
 * used by the quote resources. @JvmField makes each one a plain field for Java callers.
 */
package quote.repo

import app.backgrounds.AppExecutors
import app.backgrounds.NetworkChecker
import app.category.AppPreferences
import app.category.QuoteDao
import app.category.VersionDao
import com.google.firebase.firestore.FirebaseFirestore

class QuoteRepository(
    @JvmField val appExecutors: AppExecutors,
    @JvmField val fireStore: FirebaseFirestore,
    @JvmField val prefsStorage: AppPreferences,
    @JvmField val quoteDao: QuoteDao,
    @JvmField val versionDao: VersionDao,
    @JvmField val networkHandler: NetworkChecker
)
