// Replaces kotlin.ranges.IntProgression (its constructor is internal) as the base of app/range/IntRange.kt.
package app.range

/**
 * Kotlin rejects a zero step; this stub accepts one.
 */
open class IntProgression(start: Int, endInclusive: Int, val step: Int) : Iterable<Int> {
    val first = start
    val last = when {
        step > 0 && start < endInclusive -> endInclusive - (endInclusive - start) % step
        step < 0 && start > endInclusive -> endInclusive + (start - endInclusive) % -step
        else -> endInclusive
    }

    open fun isEmpty() = if (step > 0) first > last else first < last

    override fun iterator(): Iterator<Int> = IntRangeIterator(first, last, step)
}
