/*
 * Supplies removeAt and size for a ring-buffer deque that subclasses this list, working directly
 * on the deque's element array, head index and count. Removing the last element goes through
 * removeLast. Removing the first element clears its slot and advances head. Removing a middle
 * element shifts the shorter side of the buffer into the gap, wrapping across the array end when
 * needed.
 */
package app.util

import java.util.AbstractList
import java.util.NoSuchElementException

abstract class DequeList<E> : AbstractList<E>() {
    @Suppress("UNCHECKED_CAST")
    public final override fun removeAt(index: Int): E {
        // This only works on RingBufferDeque instances; any other subclass fails this cast.
        val deque = this as RingBufferDeque<E>
        val size = deque.size
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
        val removed: Any?
        if (index == deque.lastIndex) {
            removed = deque.removeLast()
        } else if (index == 0) {
            if (deque.isEmpty()) {
                throw NoSuchElementException("ArrayDeque is empty.")
            }
            val head = deque.head
            val elements = deque.elements
            removed = elements[head]
            elements[head] = null
            deque.head = deque.nextIndex(head)
            deque.count = deque.size - 1
        } else {
            // Maps the logical index to an array slot, wrapping once past the end: with an array
            // of size 8, head 6 and index 3, the slot is 1.
            var internalIndex = deque.head + index
            val elements = deque.elements
            if (internalIndex >= elements.size) {
                internalIndex -= elements.size
            }
            removed = elements[internalIndex]
            // close the gap by shifting whichever side of the ring buffer is shorter
            if (index < deque.size shr 1) {
                val head = deque.head
                // Example: array size 8, head 6, five elements in slots 6, 7, 0, 1 and 2; removing
                // index 1 (slot 7) copies slot 6 into slot 7, clears slot 6 and makes head 7.
                if (internalIndex >= head) {
                    val array = deque.elements
                    array.copyInto(array, head + 1, head, internalIndex)
                } else {
                    // The front run wraps: slots before the gap move up by one, the last array
                    // slot moves into slot 0, then the run from head moves up by one.
                    val array = deque.elements
                    array.copyInto(array, 1, 0, internalIndex)
                    val wrapped = deque.elements
                    wrapped[0] = wrapped[wrapped.size - 1]
                    val currentHead = deque.head
                    wrapped.copyInto(wrapped, currentHead + 1, currentHead, wrapped.size - 1)
                }
                val array = deque.elements
                val currentHead = deque.head
                array[currentHead] = null
                deque.head = deque.nextIndex(currentHead)
            } else {
                val last = deque.lastIndex
                var tail = deque.head + last
                val array = deque.elements
                if (tail >= array.size) {
                    tail -= array.size
                }
                if (internalIndex <= tail) {
                    array.copyInto(array, internalIndex, internalIndex + 1, tail + 1)
                } else {
                    array.copyInto(array, internalIndex, internalIndex + 1, array.size)
                    val wrapped = deque.elements
                    wrapped[wrapped.size - 1] = wrapped[0]
                    wrapped.copyInto(wrapped, 0, 1, tail + 1)
                }
                // After the shift toward the gap, the old tail slot holds a duplicate and is
                // cleared.
                deque.elements[tail] = null
            }
            deque.count = deque.size - 1
        }
        return removed as E
    }

    final override val size: Int
        get() = (this as RingBufferDeque<*>).count
}
