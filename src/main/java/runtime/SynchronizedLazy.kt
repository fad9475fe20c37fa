/*
 * Thread-safe lazy value. The first read of `value` runs the initializer under the lock and caches
 * the result, and later reads return the cache without locking.
 */
package runtime

import java.io.Serializable

class SynchronizedLazy<out T>(initializer: () -> T, lock: Any? = null) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    /**
     * Volatile, so a value written inside the lock is seen by the unlocked fast path in other
     * threads.
     */
    @Volatile private var _value: Any? = UNINITIALIZED_VALUE
    private val lock = lock ?: this

    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            // Double-checked locking: the initializer runs at most once.
            return synchronized(lock) {
                val _v2 = _value
                if (_v2 !== UNINITIALIZED_VALUE) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                }
                else {
                    val typedValue = initializer!!()
                    _value = typedValue
                    // Dropping the initializer frees whatever it captured; it is not run again,
                    // because _value is already set.
                    initializer = null
                    typedValue
                }
            }
        }

    override fun toString(): String = if (_value !== UNINITIALIZED_VALUE) value.toString() else "Lazy value not initialized yet."

}
