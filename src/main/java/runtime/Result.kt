package runtime

import java.io.Serializable

/**
 * A discriminated union that encapsulates successful outcome with a value of type [T]
 * or a failure with an arbitrary [Throwable] exception.
 */
public inline class Result<out T> @PublishedApi internal constructor(
    /**
     * Either the successful value or a [Failure].
     */
    public val value: Any?
) : Serializable {

    /**
     * Returns the encapsulated exception if this instance is a failure, or `null` otherwise.
     */
    public fun exceptionOrNull(): Throwable? =
        when (value) {
            is Failure -> value.exception
            else -> null
        }

    /**
     * A failed Result wraps its exception in Failure, so it can be told apart from a success whose
     * value is a Throwable.
     */
    @PublishedApi
    internal class Failure(
        @JvmField
        val exception: Throwable
    ) : Serializable {
        /**
         * Two failures are equal only when their exceptions are equal. For most exceptions that
         * means the same instance.
         */
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }
}
