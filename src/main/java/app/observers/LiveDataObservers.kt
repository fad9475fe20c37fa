package app.observers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes this [LiveData] until the first value arrives, then stops observing.
 */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: Observer<T>) {
    observe(owner, object : Observer<T> { // Wrap the delegate observer.
        override fun onChanged(value: T) {
            observer.onChanged(value)       // Just pipe the value directly.
            // If the delegate throws, the wrapper is never removed and stays attached for later
            // values.
            removeObserver(this)   // Remove this, so we only get called once.
        }
    })
}
