package quote.repo

import app.category.AppPreferences
import app.category.SubCategoryDao

/**
 * Holds preferences and dao for the sub-category search and declares no behavior of its own.
 */
class SearchRepository(
    val preferences: AppPreferences,
    val dao: SubCategoryDao,
)
