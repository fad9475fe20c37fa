/*
 * Declares the getValue and setValue operator pair that Kotlin calls for `by` delegated
 * properties.
 */
package editor.bindings

import kotlin.reflect.KProperty

interface ValueDelegate<T, V> {
    operator fun getValue(thisRef: T, property: KProperty<*>): V
    operator fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
