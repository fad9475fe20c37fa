package quote.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.backgrounds.AppExecutors
import app.model.Resource
import com.velnofen.quotelab.models.LoadState
import result.Result

abstract class NetworkBoundResource<ResultType, RequestType>(
    @JvmField val appExecutors: AppExecutors
) {

    @JvmField
    val result = MediatorLiveData<Resource<ResultType>>()

    /** Run by each subclass's init, once its own fields (the repository) are set. */
    protected fun start() {
        // Observers first see LOADING with no data, before the database source is attached.
        result.value = Resource(LoadState.LOADING, null, null)
        val dbSource = loadFromDb()
        result.addSource(
            dbSource,
            SourceObserver(this, dbSource)
        )
    }

    /**
     * Skips equal values, so observers are not notified again for an unchanged state.
     */
    fun setResult(newValue: Resource<ResultType>) {
        if (result.value != newValue) {
            result.value = newValue
        }
    }

    // Called with the data in the database to decide whether to fetch
    // potentially updated data from the network.
    abstract fun shouldFetch(data: ResultType?): Boolean

    // Called to get the cached data from the database
    abstract fun loadFromDb(): LiveData<ResultType>

    // Called to create the API call.
    abstract fun createCall(): LiveData<Result<RequestType>>

    // Called with the (post processed) response to save the new data
    // in the local database.
    abstract fun saveCallResult(item: RequestType)
}
