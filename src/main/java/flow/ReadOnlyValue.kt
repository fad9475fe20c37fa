/*
 * Wraps a Value and forwards each read of value to it, with no setter.
 */
package flow

import kotlinx.coroutines.Job

internal class ReadOnlyValue<T>(private val delegate: Value<T>, task: Job?) : Value<T> {
    override val value: T
        get() = delegate.value
}
