/*
 * Orders SearchResult items by where key first appears in the title, ignoring case. A title
 * without key gives -1 and sorts first.
 */
package quote.repo

import app.model.SearchResult

class KeyPositionComparator<T>(val key: String) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return (o1 as SearchResult).title
            .indexOf(key, ignoreCase = true)
            .compareTo((o2 as SearchResult).title.indexOf(key, ignoreCase = true))
    }
}
