/*
 * Walks an array from front to back. Reading past the end puts the index back and throws
 * NoSuchElementException.
 */
package app.runtime

import java.util.NoSuchElementException

class ArrayIterator<T>(val items: Array<out T>) : Iterator<T> {
    var index = 0
    override fun hasNext() = index < items.size

    override fun next(): T {
        try {
            return items[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
