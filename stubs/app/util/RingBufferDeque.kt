// Replaces the internals of kotlin.collections.ArrayDeque (head, elements, count, nextIndex) that app/util/DequeList.kt uses.
package app.util

abstract class RingBufferDeque<E> : DequeList<E>() {
    @JvmField
    var head = 0
    @JvmField
    var elements: Array<Any?> = arrayOfNulls(10)
    @JvmField
    var count = 0

    fun nextIndex(index: Int) = if (index == elements.size - 1) 0 else index + 1

    /**
     * Kotlin's ArrayDeque bounds-checks the index; this stub reads any slot unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): E = elements[(head + index) % elements.size] as E

    @Suppress("UNCHECKED_CAST")
    fun removeLast(): E {
        if (isEmpty()) throw NoSuchElementException("ArrayDeque is empty.")
        val slot = (head + count - 1) % elements.size
        val last = elements[slot]
        elements[slot] = null
        count--
        return last as E
    }
}
