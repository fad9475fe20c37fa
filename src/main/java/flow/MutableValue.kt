package flow

/**
 * A [Value] that can also be set and offered to.
 */
interface MutableValue<T> : Value<T>, Offerable<T> {
    /**
     * Redeclared as var so implementers must support assignment, not just reads.
     */
    override var value: T
}
