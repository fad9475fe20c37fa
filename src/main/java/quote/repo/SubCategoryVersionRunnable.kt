package quote.repo

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.model.Resource
import com.google.android.gms.tasks.TaskExecutors
import com.velnofen.quotelab.models.Quote
import result.Result

/**
 * The data runnables that start from the version stored for a sub-category. With a
 * MutableLiveData of Result (networkIO): fetches the sub-category's quotes newer than the version
 * stored for it. With the pager's
 * MediatorLiveData (diskIO): decides whether to force a refresh, then builds the sub-category
 * resource on the main thread through SubCategoryFetchRunnable.
 */
class SubCategoryVersionRunnable private constructor(
    private val kind: Int,
    private val repository: QuoteRepository,
    private val subCategoryId: String,
    private val liveData: MutableLiveData<*>
) : Runnable {

    constructor(repository: QuoteRepository, subCategoryId: String, liveData: MutableLiveData<Result<List<Quote>>>) :
            this(0, repository, subCategoryId, liveData)

    constructor(repository: QuoteRepository, subCategoryId: String, result: MediatorLiveData<Resource<List<Quote>>>) :
            this(1, repository, subCategoryId, result)

    override fun run() {
        val language = repository.prefsStorage.getAppLanguage()
        // No stored version yet means these quotes were never fetched.
        val version = repository.versionDao.findVersion(subCategoryId, language)
        if (kind == 0) {
            repository.fireStore.collection("quotes")
                .whereEqualTo("subCategoryId", subCategoryId)
                .whereGreaterThan("versionNumber", version?.lastVersionNumber ?: 0L)
                .get()
                .apply {
                    addOnSuccessListener(TaskExecutors.MAIN_THREAD, QuoteLiveDataCallback(liveData, 2))
                    addOnFailureListener(TaskExecutors.MAIN_THREAD, QuoteLiveDataCallback(liveData, 3))
                }
        } else {
            repository.appExecutors.mainThread.execute(
                SubCategoryFetchRunnable(liveData as MediatorLiveData<*>, repository, version == null, subCategoryId)
            )
        }
    }
}
