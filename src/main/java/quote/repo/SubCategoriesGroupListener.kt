package quote.repo

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.QuerySnapshot
import com.velnofen.quotelab.models.CategorySubCategory
import com.velnofen.quotelab.models.MainCategory
import com.velnofen.quotelab.models.SubCategory
import result.Result

/**
 * Success listener of the sub-category query that SubCategoriesLoadListener starts: groups the
 * fetched sub-categories under the main categories fetched before it, and posts them as Success.
 */
class SubCategoriesGroupListener(
    val liveData: MutableLiveData<Result<List<CategorySubCategory>>>,
    val categoryList: List<MainCategory>
) : OnSuccessListener<QuerySnapshot> {
    override fun onSuccess(snapshot: QuerySnapshot) {
        val subCategories = snapshot.toObjects(SubCategory::class.java)
        liveData.value = Result.Success(categoryList.map { category ->
            CategorySubCategory(category, subCategories.filter { it.mainCategoryId == category.id })
        })
    }
}
