/*
 * Serves the category list for the app language from the local database, sorting each emission
 * with SubCategorySorter. When the network is up it also refreshes from the network through a
 * DispatchTask on the networkIO executor, and saves the results in one database transaction.
 */
package quote.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.backgrounds.AppExecutors
import app.category.SubCategorySorter
import app.tasks.DispatchTask
import com.velnofen.quotelab.models.CategorySubCategory
import result.Result

class CategoryNetworkResource(
    val repository: CategoryRepository,
    appExecutors: AppExecutors,
) : NetworkBoundResource<List<CategorySubCategory>, List<CategorySubCategory>>(appExecutors) {
    init {
        // start() reads repository through loadFromDb, so it runs in init, after the constructor
        // property has been assigned.
        start()
    }

    override fun saveCallResult(item: List<CategorySubCategory>) {
        repository.db.runInTransaction(DispatchTask(item, repository))
    }

    override fun shouldFetch(data: List<CategorySubCategory>?) =
        repository.networkHandler.isNetworkAvailable() || data.isNullOrEmpty()

    override fun loadFromDb(): LiveData<List<CategorySubCategory>> {
        val lang = repository.prefsStorage.getAppLanguage()
        val categories: LiveData<List<CategorySubCategory>> =
            repository.categoryDao.observeCategories(language = lang)

        return MediatorLiveData<List<CategorySubCategory>>().apply {
            // The sorter's output is cast without a check to the category list type.
            addSource(categories) { value = SubCategorySorter<Any?, Any?>().apply(it) as List<CategorySubCategory> }
        }
    }

    override fun createCall(): LiveData<Result<List<CategorySubCategory>>> {
        val liveData = MutableLiveData<Result<List<CategorySubCategory>>>()
        if (!repository.networkHandler.isNetworkAvailable()) {
            liveData.value = Result.Failure(RuntimeException("No Internet connection"))
            return liveData
        }

        // The task posts the network result into liveData later; the caller gets the empty
        // LiveData right away.
        repository.appExecutors.networkIO.execute(DispatchTask(repository, liveData))
        return liveData
    }


}
