package app.tasks

import com.velnofen.quotelab.models.SubCategory
import quote.repo.CategoryRepository

/**
 * Saves the sub-category (unlocked after a watched ad) in Room; run on diskIO.
 */
class UpdateSubCategoryTask(val repository: CategoryRepository, val subCategory: SubCategory) : Runnable {
    override fun run() {
        repository.subCategoryDao.updateSubCategory(subCategory)
    }
}
