/*
 * Orders SubCategory objects by ascending order; any other element type throws ClassCastException.
 */
package app.category

import com.velnofen.quotelab.models.SubCategory

class SubCategoryOrderComparator<T> : Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues((o1 as SubCategory).order, (o2 as SubCategory).order)
    }
}
