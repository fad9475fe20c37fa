package support

import callback.Subscriber

internal object Listeners {
    /**
     * A shared zero-length array, so looping over it does nothing.
     */
    val EMPTY: Array<Subscriber<Unit>?> = arrayOfNulls(0)
}
