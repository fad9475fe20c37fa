/*
 * A closed integer range with step 1, in which all empty instances count as equal.
 */
package app.range

class IntRange(
    start: Int,
    endInclusive: Int
) : IntProgression(start, endInclusive, 1) {

    override fun equals(other: Any?): Boolean {
        if (other is IntRange) {
            return if (isEmpty() && other.isEmpty())
                true
            else
                    first == other.first && last == other.last
        }
        return false
    }

    /**
     * Every empty range hashes to -1 to match equals. For example, 2..4 hashes to 31*2+4 = 66.
     */
    override fun hashCode(): Int {
        return if (isEmpty())
            -1
        else
            31 * first + last
    }

    /**
     * A range is empty when first exceeds last, as in EMPTY, which is 1..0.
     */
    override fun isEmpty() = first > last

    override fun toString() = "$first..$last"

    companion object {
        val EMPTY = IntRange(1, 0)
    }
}
