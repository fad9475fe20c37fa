/*
 * Sorts each category's subcategories by ascending order, mutating and returning the same input
 * list.
 */
package app.category

import androidx.arch.core.util.Function
import com.velnofen.quotelab.models.CategorySubCategory
import com.velnofen.quotelab.models.SubCategory

class SubCategorySorter<I, O> : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        val categories = input as List<CategorySubCategory>
        for (category in categories) {
            // sortedWith is stable and returns a new list, so equal orders keep their relative
            // position.
            category.subCategories = category.subCategories.sortedWith(SubCategoryOrderComparator<SubCategory>())
        }

        return categories
    }
}
