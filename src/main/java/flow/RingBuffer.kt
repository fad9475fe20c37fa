/*
 * Keeps the most recent offered items, up to capacity, in an array whose size is a power of two,
 * indexed by masking logical positions. offer appends under the instance lock and doubles the
 * array when it is full, then drops the oldest item once size exceeds capacity. head and tail
 * track logical positions, and headIndex takes the smaller of the two. A capacity of zero accepts
 * every offer and stores nothing.
 */
package flow

import kotlinx.coroutines.channels.BufferOverflow
import support.BufferBase
import support.Listeners
import kotlin.coroutines.resume

internal class RingBuffer<T>(
    capacity: Int,
    overflowMode: Int,
    policy: BufferOverflow?
) : BufferBase<Any?>(), Offerable<T> {

    private val capacity = capacity
    private val overflowMode = overflowMode
    private var buffer: Array<Any?>? = null
    private var head = 0L
    private var tail = 0L
    private var size = 0
    private var waiters = 0

    override fun offer(value: T): Boolean {
        var latch = Listeners.EMPTY
        var offered = true
        synchronized(this) {
            if (capacity == 0) {
                offered = true
            } else {
                offered = true
                enqueue(value)
                when {
                    // Example with capacity 2: after a and b, offering c grows the array to 4 and
                    // stores c at slot 2, so size becomes 3. dropHead then clears slot 0 and sets
                    // head to 1, and tail becomes 1 + 2 = 3.
                    ++size > capacity -> dropHead()
                }
                tail = headIndex() + size
            }
        }
        for (s in latch) {
            s?.resume(kotlin.Unit)
        }
        return offered
    }

    private fun dropHead() {
        val b = buffer!!
        val headIndex = headIndex()
        b[b.size - 1 and headIndex.toInt()] = null // remove item
        size--
        val newHead = headIndex + 1
        when {
            head < newHead -> head = newHead
        }
        when {
            tail < newHead -> tail = newHead
        }
    }

    private fun enqueue(item: Any?) {
        var b = buffer
        val end = size + waiters
        when {
            b == null -> b = grow(null, 0, 2)
            end >= b.size -> b = grow(
                b,
                end,
                b.size * 2
            )
        }
        // Masking with size - 1 works only because array sizes start at 2 and only double.
        b[b.size - 1 and (headIndex() + end).toInt()] = item
    }

    private fun headIndex(): Long = minOf(tail, head)

    @Suppress("LocalVariableName")
    private fun grow(
        old: Array<Any?>?,
        size_1: Int,
        capacity: Int
    ): Array<Any?> {
        when {
            capacity <= 0 -> error("Buffer size overflow")
        }
        val new = arrayOfNulls<Any>(capacity)
        buffer = new
        when {
            old == null -> return new
        }
        val h = headIndex()

        // copy elements
        var i = 0
        while (i < size_1) {
            new[capacity - 1 and (h + i).toInt()] = old[old.size - 1 and (h + i).toInt()]
            ++i
        }

        return new
    }
}
