/*
 * Exercises the data layer: Room DAOs and the quote and category repositories over a freshly built
 * database, plus Firestore queries whose listeners are drained by idling Robolectric's main
 * looper. setUp swaps Room's arch executor for a synchronous one, builds the database with the 2→3
 * and 3→4 migrations and wires both repositories onto the same executors, preferences, network
 * checker and category–subcategory version DAO. The helpers syncCategories and fetchQuotes start a
 * query, idle the looper so the listener fills a MutableLiveData, then read it, while current()
 * reads a LiveData's latest value by observing it briefly. The migration test closes the database
 * and reruns setUp against a hand-made version-3 file.
 */
package quote.repo

import android.os.Looper
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import app.backgrounds.AppExecutors
import app.backgrounds.NetworkChecker
import app.backgrounds.putPreference
import app.category.AppPreferences
import app.tasks.UpdateLikeTask
import app.tasks.UpdateSubCategoryTask
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.velnofen.quotelab.db.PreferenceKey
import com.velnofen.quotelab.db.QuoteLabDb
import com.velnofen.quotelab.models.CategorySubCategory
import com.velnofen.quotelab.models.LoadState
import com.velnofen.quotelab.models.Quote
import com.velnofen.quotelab.models.QuoteSuggestion
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import result.Result

/** The data jobs through the app's DAOs on Robolectric's SQLite and its repositories on the Firestore stand-in. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val fireStore = FirebaseFirestore.getInstance()
    /**
     * lateinit because setUp builds these, and the migration test calls setUp a second time to
     * rebuild them.
     */
    private lateinit var db: QuoteLabDb
    private lateinit var quotes: QuoteRepository
    private lateinit var categories: CategoryRepository

    @Before
    fun setUp() {
        // Room's LiveData work runs at once on the test thread.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            // Reporting the main thread lets LiveData's main-thread checks pass when values are
            // set from the test thread.
            override fun isMainThread() = true
        })
        // The fixed file name lets the migration test plant an older file. The registered
        // migrations upgrade it instead of failing to open.
        db = Room.databaseBuilder(context, QuoteLabDb::class.java, "quotelab.db")
            .addMigrations(QuoteLabDb.MIGRATION_2_3, QuoteLabDb.MIGRATION_3_4).allowMainThreadQueries().build()
        val executors = AppExecutors()
        val prefs = AppPreferences(context)
        val network = NetworkChecker(context)
        // One version DAO is handed to both repositories, so category and quote syncs read and
        // write the same version rows.
        val versions = db.getCategorySubCategoryDao()
        quotes = QuoteRepository(executors, fireStore, prefs, db.getQuoteDao(), versions, network)
        categories = CategoryRepository(
            executors, fireStore, prefs, db, db.getMainCategoryDao(), versions, db.getSubCategoryDao(), network
        )
    }

    @After
    fun tearDown() {
        db.close()
        // Clearing the delegate after closing restores the default executors for later tests.
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    /**
     * Runs every task queued on the paused main looper, which is where TaskExecutors.MAIN_THREAD
     * and the default Task listeners deliver Firestore results.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Gives null when the LiveData never got a value. For Room's query LiveData, the value arrives
     * during observeForever only because the executor delegate above makes it synchronous.
     */
    private fun <T> LiveData<T>.current(): T? {
        val values = mutableListOf<T?>()
        val observer = androidx.lifecycle.Observer<T> { values += it }
        observeForever(observer)
        removeObserver(observer)
        return values.lastOrNull()
    }

    /** What DispatchTask (13) starts: main categories of the app language newer than [version]. */
    private fun syncCategories(version: Long): Result<List<CategorySubCategory>>? {
        val liveData = MutableLiveData<Result<List<CategorySubCategory>>>()
        // Only categories in the app language with versionNumber above the given version come
        // back. Version 0 therefore pulls every category with a positive version.
        fireStore.collection("mainCategories").whereEqualTo("language", categories.prefsStorage.getAppLanguage())
            .whereGreaterThan("versionNumber", version).get()
            .addOnSuccessListener(TaskExecutors.MAIN_THREAD, SubCategoriesLoadListener(categories, version, liveData))
        idle()
        // Stays null if the success listener never ran.
        return liveData.value
    }

    private fun fetchQuotes(subCategoryId: String): List<Quote> {
        val liveData = MutableLiveData<Result<List<Quote>>>()
        fireStore.collection("quotes").whereEqualTo("subCategoryId", subCategoryId).whereGreaterThan("versionNumber", 0L)
            .get().addOnSuccessListener(TaskExecutors.MAIN_THREAD, QuoteLiveDataCallback(liveData, 2))
        idle()
        // The cast throws and fails the test unless the callback posted a Success.
        return (liveData.value as Result.Success).data
    }

    @Test
    fun quotesOfSubCategoryAndFavourites() {
        // Fetched quotes are stored through preserveLikes. The refetch below checks that a local
        // like survives it.
        quotes.quoteDao.preserveLikes(fetchQuotes("en_time"))
        val stored = quotes.quoteDao.observeQuotesByAuthor("en_time").current()!!
        assertEquals(3, stored.size)
        assertTrue(stored.all { it.subCategoryId == "en_time" && it.quote.isNotEmpty() && it.author.isNotEmpty() })

        val favourites = mutableListOf<List<Quote>>()
        // Collects every emission. Each later assertion reads only the newest list, which holds
        // the liked quotes.
        quotes.quoteDao.getAllQuotes().observeForever { favourites += it }
        // apply changes the stored object itself, so UpdateLikeTask writes the liked flag.
        val liked = stored.first().apply { isLikesByCurrentUser = true }
        // Read before the increment so the check below can expect one more, e.g. 4 before and 5
        // after.
        val likesBefore = fetchQuotes("en_time").first { it.id == liked.id }.likesCount
        // What the quote page does on like: save the like, count it in Firestore.
        UpdateLikeTask(quotes, liked).run()
        quotes.fireStore.collection("quotes").document(liked.id).update("likesCount", FieldValue.increment(1L))
        assertEquals(listOf(liked.id), favourites.last().map { it.id })
        assertEquals(likesBefore + 1, fetchQuotes("en_time").first { it.id == liked.id }.likesCount)

        // Quotes fetched again keep the like; unliking empties the list.
        quotes.quoteDao.preserveLikes(fetchQuotes("en_time"))
        assertEquals(listOf(liked.id), favourites.last().map { it.id })
        // The same object is flipped back, so the task clears the like it set.
        UpdateLikeTask(quotes, liked.apply { isLikesByCurrentUser = false }).run()
        assertEquals(emptyList<Quote>(), favourites.last())
    }

    @Test
    fun unlockedSubCategoryIsSavedAndFoundByTitleSearch() {
        val sync = (syncCategories(0L) as Result.Success).data.flatMap { it.subCategories }
        sync.forEach { categories.subCategoryDao.insertSubCategory(it) }
        val locked = categories.subCategoryDao.findSubCategory("en_patience")!!
        assertFalse(locked.isAvailableForUser)
        // Starts locked and is written back unlocked by UpdateSubCategoryTask, which the reread
        // confirms.
        UpdateSubCategoryTask(categories, locked.apply { isAvailableForUser = true }).run()
        assertTrue(categories.subCategoryDao.findSubCategory("en_patience")!!.isAvailableForUser)
        // An empty image list is read back empty.
        categories.subCategoryDao.insertSubCategory(sync.first { it.id == "en_proverbs" }.apply { defaultImages!!.clear() })
        assertEquals(emptyList<String>(), categories.subCategoryDao.findSubCategory("en_proverbs")!!.defaultImages)

        val search = SearchRepository(categories.prefsStorage, categories.subCategoryDao)
        // "%ti%" is a LIKE pattern, and SQLite's LIKE ignores ASCII case, so both "Patience" and
        // "Time" match. Sets make the order irrelevant.
        assertEquals(setOf("Patience", "Time"), search.dao.observeTitles("%ti%", "en").current()!!.toSet())
        // The same pattern finds nothing in "ar", showing the titles are filtered by language.
        assertEquals(emptyList<String>(), search.dao.observeTitles("%ti%", "ar").current())
    }

    @Test
    fun version3DatabaseMigratesKeepingItsQuotes() {
        db.close()
        // Deleting the file lets a version-3 schema be created from nothing.
        context.deleteDatabase("quotelab.db")
        context.openOrCreateDatabase("quotelab.db", 0, null).apply {
            // The version-3 Quote table has no likesCount column.
            execSQL("CREATE TABLE Quote (quote TEXT NOT NULL, language TEXT NOT NULL, subCategoryId TEXT NOT NULL, author TEXT NOT NULL, dateOfCreation TEXT NOT NULL, tags TEXT, isLikesByCurrentUser INTEGER NOT NULL, id TEXT NOT NULL PRIMARY KEY, versionNumber INTEGER NOT NULL)")
            execSQL("INSERT INTO Quote VALUES ('Well begun is half done.', 'en', 'en_proverbs', 'Aristotle', '2021', NULL, 1, 'q1', 1)")
            // Sets SQLite's user_version, which Room reads to pick the 3→4 migration.
            version = 3
            close()
        }
        // Rebuilds the database and repositories on the planted file. tearDown then closes this
        // new database.
        setUp()
        val kept = quotes.quoteDao.getAllQuotes().current()!!.single()
        // The migrated row keeps its text and gets a likesCount of 0.
        assertEquals("Well begun is half done." to 0, kept.quote to kept.likesCount)
    }

    @Test
    fun quoteSuggestionIsWritten() {
        // Starts as LOADING, so SUCCESS below proves the success callback ran.
        val state = MutableLiveData(LoadState.LOADING)
        FirestoreSource(fireStore).fireStore.collection("quoteSuggestions")
            .add(QuoteSuggestion("Haste makes waste.", "Proverb", "reader@example.com", false, "en"))
            .addOnSuccessListener(QuoteLiveDataCallback(state, 6))
            .addOnFailureListener(QuoteLiveDataCallback(state, 7))
        idle()
        assertEquals(LoadState.SUCCESS, state.value)
        // Matching on all four fields and expecting one document shows the suggestion was stored
        // as given.
        val written = fireStore.collection("quoteSuggestions").whereEqualTo("quote", "Haste makes waste.")
            .whereEqualTo("author", "Proverb").whereEqualTo("accepted", false).whereEqualTo("language", "en").get()
        assertEquals(1, written.result.size())
    }
}
