package quote.repo

import app.backgrounds.AppExecutors
import app.backgrounds.NetworkChecker
import app.category.AppPreferences
import app.category.QuoteDao
import app.category.VersionDao
import com.google.firebase.firestore.FirebaseFirestore

/**
 * Dependencies shared by quote resources, including quoteDao and versionDao used when saving
 * fetched quotes.
 */
class QuoteRepository(
    val appExecutors: AppExecutors,
    val fireStore: FirebaseFirestore,
    val prefsStorage: AppPreferences,
    val quoteDao: QuoteDao,
    val versionDao: VersionDao,
    val networkHandler: NetworkChecker
)
