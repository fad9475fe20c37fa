package app.tasks

import app.category.CategoryRepository
import com.velnofen.quotelab.models.SubCategory

/** Stores the sub-category with its new unlock flag (the row is replaced). */
class UpdateSubCategoryTask(
    private val categoryRepository: CategoryRepository,
    private val subCategory: SubCategory
) : Runnable {
    override fun run() = categoryRepository.subCategoryDao.insertSubCategory(subCategory)
}
