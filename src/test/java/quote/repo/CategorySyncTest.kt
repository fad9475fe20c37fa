/*
 * Runs the category repository against a Room database and the Firestore collections, checking how
 * categories are copied into Room by version number for each language. A helper starts a fresh
 * CategoryNetworkResource, records every Resource it emits, and idles the main looper until the
 * last one has the wanted status. The tests change one main category document and the stored
 * language between syncs. tearDown puts that document's title and version back and closes the
 * database.
 */
package quote.repo

import android.net.ConnectivityManager
import android.os.Looper
import androidx.room.Room
import app.backgrounds.AppExecutors
import app.backgrounds.NetworkChecker
import app.backgrounds.putPreference
import app.category.AppPreferences
import app.model.Resource
import com.google.firebase.firestore.FirebaseFirestore
import com.velnofen.quotelab.db.PreferenceKey
import com.velnofen.quotelab.db.QuoteLabDb
import com.velnofen.quotelab.models.CategorySubCategory
import com.velnofen.quotelab.models.LoadState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The home feed's category sync (CategoryNetworkResource on NetworkBoundResource, DispatchTask 13, 14, 15):
 * Firestore stand-in -> Room by version number, per language.
 */
@RunWith(RobolectricTestRunner::class)
class CategorySyncTest {
    /**
     * The application context serves both the database builder and the repository's preferences
     * and network checker.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val fireStore = FirebaseFirestore.getInstance()
    /**
     * allowMainThreadQueries lets the test read Room directly on the test thread, as version does.
     */
    private val db = Room.databaseBuilder(context, QuoteLabDb::class.java, "sync.db").allowMainThreadQueries().build()
    private val executors = AppExecutors()
    private val repository = CategoryRepository(
        executors, fireStore, AppPreferences(context), db, db.getMainCategoryDao(), db.getCategorySubCategoryDao(),
        db.getSubCategoryDao(), NetworkChecker(context)
    )
    /**
     * This is the only document the tests change; tearDown writes back its title "Life" and
     * version 1.
     */
    private val life = fireStore.collection("mainCategories").document("en_life")

    @After
    fun tearDown() {
        life.update("title", "Life")
        life.update("versionNumber", 1L)
        db.close()
    }

    /** Runs the resource until it reports [status]; SUCCESS waits for stored categories. */
    private fun sync(status: LoadState = LoadState.SUCCESS): Resource<List<CategorySubCategory>> {
        val states = mutableListOf<Resource<List<CategorySubCategory>>>()
        // observeForever keeps the LiveData active without a lifecycle, so every emission is
        // appended to states.
        CategoryNetworkResource(repository, executors).result.observeForever { states += it }
        // Checks up to 100 times, idling the main looper and sleeping 20 ms between checks, then
        // fails with every recorded state in the message.
        repeat(100) {
            val last = states.last()
            // For SUCCESS the data must also be non-empty, so a success with an empty list keeps
            // the loop going; any other status returns on its first match.
            if (last.status == status && (status != LoadState.SUCCESS || !last.data.isNullOrEmpty())) return last
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        throw AssertionError("never $status: $states")
    }

    /**
     * Reads the stored version under the category version key for one language; null means that
     * language has never been synced.
     */
    private fun version(language: String) =
        repository.versionDao.findVersion("last_category_version_number", language)?.lastVersionNumber

    @Test
    fun categoriesSyncByVersionPerLanguage() {
        val first = sync().data!!
        assertEquals(listOf("en_wisdom", "en_life", "en_nature"), first.map { it.mainCategory.id })
        assertEquals(setOf("en"), first.flatMap { it.subCategories.map { s -> s.language } + it.mainCategory.language }.toSet())
        // After the first sync English holds version 2 and Arabic holds none.
        assertEquals(2L to null, version("en") to version("ar"))

        // Changed without a newer version: the next sync fetches nothing new.
        life.update("title", "Life and Living")
        // Only the title changed and the version stayed, so the stored title "Life" at index 1 is
        // kept.
        assertEquals("Life", sync().data!![1].mainCategory.title)

        // A newer version replaces the stored category, the others stay.
        life.update("versionNumber", 3L)
        // Raising the version to 3 makes this sync replace the stored Life with the edited title.
        // The other categories and every sub-category count stay the same.
        val replaced = sync().data!!
        assertEquals(listOf("Wisdom", "Life and Living", "Nature"), replaced.map { it.mainCategory.title })
        assertEquals(first.map { it.subCategories.size }, replaced.map { it.subCategories.size })
        assertEquals(3L, version("en"))

        // Arabic keeps its own version: its version-1 category comes although English is at 3.
        repository.prefsStorage.preferences.putPreference(PreferenceKey.APP_LANGUAGE, "ar")
        assertEquals(listOf("ar_wisdom", "ar_life"), sync().data!!.map { it.mainCategory.id })
        // Arabic reaches version 2 while English stays at 3.
        assertEquals(2L to 3L, version("ar") to version("en"))
    }

    @Test
    fun offlineShowsTheErrorThenTheStoredCategories() {
        val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        connectivity.setDefaultNetworkActive(false)
        // With no active network, the resource must report ERROR with the message and an empty
        // list.
        val failed = sync(LoadState.ERROR)
        assertEquals("No Internet connection" to emptyList<CategorySubCategory>(), failed.message to failed.data)

        connectivity.setDefaultNetworkActive(true)
        val stored = sync().data!!
        // Offline again after a successful sync, the next sync must return categories equal to the
        // ones stored while online.
        connectivity.setDefaultNetworkActive(false)
        assertEquals(stored, sync().data)
    }
}
