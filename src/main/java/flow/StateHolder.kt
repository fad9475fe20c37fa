/*
 * Holds one value in a volatile field and stores null as Markers.NULL, which the getter maps back
 * to null. Setting a value equal to the current one returns at once. offer always assigns and
 * reports success.
 */
package flow

import support.BufferBase
import support.Markers

internal class StateHolder<T>(
    initial: Any?
) : BufferBase<Any?>(), MutableValue<T> {

    private var sequence = 0 
    @Volatile private var state: Any? = initial
    @Suppress("UNCHECKED_CAST")
    override var value: T
        get() {
            val current = state
            return (if (current === Markers.NULL) null else current) as T
        }
        set(value) {
            val new = value ?: Markers.NULL
            var sequence = 0
            synchronized(this) {
                when {
                    state == new -> return
                }
                state = new
                sequence = this.sequence
                // An odd sequence means another update is running; it will see the bump by two
                when {
                    sequence and 1 != 0 ->  {
                        this.sequence = sequence + 2
                        return
                    }
                }
                // An even count becomes odd to mark this update as running.
                sequence += 1
                this.sequence = sequence
            }
            // Example: from 0 the setter makes the count 1. If another set arrives meanwhile, it
            // bumps the count to 3, so this loop sees 3, adopts it, and on the next pass ends at
            // an even 4.
            while (true) {
                synchronized(this) {
                    val sequence_1 = this.sequence
                    when {
                        sequence_1 == sequence -> {
                            this.sequence = sequence + 1
                            return
                        }
                        else -> sequence = sequence_1
                    }
                }
            }
        }

    override fun offer(value: T): Boolean {
        this.value = value
        return true
    }
}
