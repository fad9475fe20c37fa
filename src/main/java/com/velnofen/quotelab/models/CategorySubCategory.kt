/*
 * Pairs one main category with the subcategories listed under it.
 */
package com.velnofen.quotelab.models

data class CategorySubCategory(
    val mainCategory: MainCategory,
    var subCategories: List<SubCategory>
)
