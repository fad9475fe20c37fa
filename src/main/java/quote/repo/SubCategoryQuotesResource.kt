/*
 * Serves the cached quotes for one subCategoryId and fetches when the cache is empty, the network
 * is up, or forceRefresh is set. Online, createCall runs SubCategoryVersionRunnable on networkIO;
 * offline, it fails at once. Saving records a Version from the newest quote and then writes the
 * quotes through preserveLikes.
 */
package quote.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.backgrounds.AppExecutors
import com.velnofen.quotelab.models.Quote
import com.velnofen.quotelab.models.Version
import result.Result

class SubCategoryQuotesResource(
    val repository: QuoteRepository,
    val forceRefresh: Boolean,
    val subCategoryId: String,
    appExecutors: AppExecutors
) : NetworkBoundResource<List<Quote>, List<Quote>>(appExecutors) {
    init {
        start()
    }


    override fun createCall(): LiveData<Result<List<Quote>>> {
        val liveData = MutableLiveData<Result<List<Quote>>>()
        if (repository.networkHandler.isNetworkAvailable()) {
            repository.appExecutors.networkIO.execute(
                SubCategoryVersionRunnable(
                    repository,
                    subCategoryId,
                    liveData
                )
            )
        } else {
            liveData.value =
                Result.Failure(RuntimeException("No Internet connection"))
        }

        return liveData
    }

    override fun shouldFetch(data: List<Quote>?): Boolean {
        // With forceRefresh set while offline, this returns true, and createCall then answers with
        // the "No Internet connection" Failure.
        return data.isNullOrEmpty() || repository.networkHandler.isNetworkAvailable() || forceRefresh
    }

    override fun loadFromDb(): LiveData<List<Quote>> {
        return repository.quoteDao.observeQuotesByAuthor(subCategoryId)
    }

    override fun saveCallResult(item: List<Quote>) {
        // An empty result writes nothing, not even a version row.
        if (item.isNotEmpty()) {
            // For example, with versionNumbers 3, 7 and 5, the quote with 7 supplies the
            // subCategoryId, language and number for the stored Version.
            val latest = item.maxByOrNull { it.versionNumber }
            latest?.let {
                repository.versionDao
                    .insertVersion(Version(it.subCategoryId, it.language, it.versionNumber))
            }

            repository.quoteDao.preserveLikes(item)
        }
    }
}
