/*
 * Same ordering as KeyPositionComparator: an earlier case-insensitive match sorts first, and a
 * missing key (-1) sorts ahead of any match. Items that are not SearchResult throw
 * ClassCastException.
 */
package quote.repo

import app.model.SearchResult

class KeyPositionComparatorAlt<T>(val key: String) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return (o1 as SearchResult).title
            .indexOf(key, ignoreCase = true)
            .compareTo((o2 as SearchResult).title.indexOf(key, ignoreCase = true))
    }
}
