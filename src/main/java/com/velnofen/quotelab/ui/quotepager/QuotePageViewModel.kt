/*
 * Holds the quote, category and font repositories, and hands a sub-category id straight to the
 * sub-category DAO's observeSubCategory query.
 */
package com.velnofen.quotelab.ui.quotepager

import quote.repo.CategoryRepository
import quote.repo.FontRepository
import quote.repo.QuoteRepository
import ui.BaseViewModel

class QuotePageViewModel(
    val quoteRepository: QuoteRepository,
    val categoryRepository: CategoryRepository,
    val fontsRepository: FontRepository
) : BaseViewModel() {
    fun getSubCategoryLiveData(id: String) = categoryRepository.subCategoryDao.observeSubCategory(id)
}
