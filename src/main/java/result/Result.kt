/*
 * Holds the state of an async load: loading, a value, or an error.
 */
package result

sealed class Result<out T> {
    class Loading<out T> : Result<T>()
    data class Success<out T>(@JvmField val data: T) : Result<T>()
    data class Failure<out T>(@JvmField val error: Throwable) : Result<T>()
}
