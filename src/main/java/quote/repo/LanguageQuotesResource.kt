/*
 * Serves the cached quotes for the app language. It fetches only when the cache is empty and the
 * network is available. The query asks the "quotes" collection for up to 100 quotes in that
 * language, ordered by likesCount descending. Success and failure both arrive on the main thread,
 * each through its own QuoteLiveDataCallback over the same LiveData. Fetched quotes are stored
 * through quoteDao.preserveLikes.
 */
package quote.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.backgrounds.AppExecutors
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.firestore.Query
import com.velnofen.quotelab.models.Quote
import result.Result
import timber.log.Timber

class LanguageQuotesResource(
    val repository: QuoteRepository,
    appExecutors: AppExecutors
) :
    NetworkBoundResource<List<Quote>, List<Quote>>(appExecutors) {
    init {
        start()
    }


    override fun saveCallResult(item: List<Quote>) {
        repository.quoteDao.preserveLikes(item)
    }

    override fun shouldFetch(data: List<Quote>?): Boolean {
        // Both conditions must hold, so a non-empty cache is never refetched, and an empty cache
        // is not fetched while offline.
        return data.isNullOrEmpty() && repository.networkHandler.isNetworkAvailable()
    }

    override fun loadFromDb(): LiveData<List<Quote>> {
        val language = repository.prefsStorage.getAppLanguage()
        return repository.quoteDao.observeQuotesByTag(language)
    }

    override fun createCall(): LiveData<Result<List<Quote>>> {
        val liveData = MutableLiveData<Result<List<Quote>>>()
        try {
            repository.fireStore.collection("quotes")
                .whereEqualTo("language", repository.prefsStorage.getAppLanguage())
                .limit(100)
                .orderBy("likesCount", Query.Direction.DESCENDING)
                .get()
                .apply {
                    addOnSuccessListener(TaskExecutors.MAIN_THREAD, QuoteLiveDataCallback(liveData, 4))
                    addOnFailureListener(TaskExecutors.MAIN_THREAD, QuoteLiveDataCallback(liveData, 5))
                }
        } catch (e: Exception) {
            Timber.tag("QuoteRepository").e(e, "Exception: ${e.message}")
        }

        return liveData
    }


}
