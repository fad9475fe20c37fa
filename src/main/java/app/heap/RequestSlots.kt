/*
 * Holds a cursor and two arrays of equal fixed size, one for values and one for callbacks, tied to
 * an optional coroutine context.
 */
package app.heap

import kotlin.coroutines.CoroutineContext
import app.scheduler.RequestCallback

class RequestSlots(@JvmField val owner: CoroutineContext?, size: Int) {
    @JvmField
    var index = 0
    @JvmField
    val values: Array<Any?>
    @JvmField
    val callbacks: Array<RequestCallback?>

    init {
        values = arrayOfNulls(size)
        callbacks = arrayOfNulls(size)
    }
}
