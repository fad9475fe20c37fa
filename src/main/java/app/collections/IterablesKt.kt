/*
 * Lets an IndexedArray be walked in order from index zero up to size().
 */
package app.collections

fun <T> IndexedArray<T>.iterator(): Iterator<T> = object : Iterator<T> {
    var i = 0

    override fun hasNext() = i < size()
    override fun next() = get(i++)
}
