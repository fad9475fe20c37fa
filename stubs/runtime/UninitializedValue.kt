// Replaces kotlin's internal UNINITIALIZED_VALUE marker, used by runtime/SynchronizedLazy.kt.
package runtime

internal object UNINITIALIZED_VALUE
