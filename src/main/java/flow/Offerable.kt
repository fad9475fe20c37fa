package flow

/**
 * Something that values can be offered to; returns whether the value was taken.
 */
interface Offerable<T> {
    /**
     * Both implementations shown here return true even when nothing is stored.
     */
    fun offer(value: T): Boolean
}
