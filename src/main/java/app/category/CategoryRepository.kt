/*
 * Abstract data access that observes categories with their subcategories per language as LiveData
 * and stores main categories.
 */
package app.category

import androidx.lifecycle.LiveData
import com.velnofen.quotelab.models.CategorySubCategory
import com.velnofen.quotelab.models.MainCategory

abstract class CategoryDao {
    abstract fun observeCategories(language: String): LiveData<List<CategorySubCategory>>

    abstract fun setMainCategories(categories: List<MainCategory>)
}
