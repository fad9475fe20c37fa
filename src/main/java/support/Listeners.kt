/*
 * Shared zero-length continuation array; RingBuffer.offer iterates it and resumes nothing.
 */
package support

import kotlin.coroutines.Continuation

internal object Listeners {
    val EMPTY: Array<Continuation<Unit>?> = arrayOfNulls(0)
}
