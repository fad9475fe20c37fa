/*
 * Iterates from first to last by step, and stops once a returned value equals last.
 */
package app.range

import java.util.NoSuchElementException

import kotlin.collections.IntIterator

class IntRangeIterator(first: Int, last: Int, private val step: Int) : IntIterator() {
    private val end: Int = last

    private var hasNext: Boolean = if (step > 0) first <= last else first >= last

    private var next: Int = if (hasNext) first else end

    override fun nextInt(): Int {
        val value = next
        // Example, 1 to 5 with step 2: the calls return 1, then 3, then 5, and returning 5 clears
        // hasNext. An empty range starts with next already on end and hasNext false, so the first
        // call throws.
        if (value == end) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }

    override fun hasNext(): Boolean {
        return hasNext
    }
}
