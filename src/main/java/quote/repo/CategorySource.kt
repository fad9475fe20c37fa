package quote.repo

import app.category.AppPreferences
import app.category.SubCategoryDao

/**
 * Holds prefsStorage and subCategoryDao and declares no behavior of its own.
 */
class CategorySource(
    val prefsStorage: AppPreferences,
    val subCategoryDao: SubCategoryDao,
)
