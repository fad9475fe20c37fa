package app.observers

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.model.Resource
import com.velnofen.quotelab.models.LoadState

/**
 * Relays each resource to the delegate observer. Once a success or error has been relayed the
 * observer removes itself from the live data; loading states keep it attached.
 */
class ModelSwitchObserver(private val delegate: Observer<Resource<Any>>, private val liveData: LiveData<Resource<Any>>) : Observer<Resource<*>> {
    override fun onChanged(value: Resource<*>) {
        // A null value or any other status is ignored and leaves this observer attached.
        when (value?.status) {
            LoadState.SUCCESS, LoadState.ERROR -> {
                // The cast only changes the static type; nothing is checked at runtime.
                @Suppress("UNCHECKED_CAST")
                delegate.onChanged(value as Resource<Any>)
                // Removed after the delegate call, so the final success or error is always
                // delivered first.
                liveData.removeObserver(this)
            }
            LoadState.LOADING -> {
                @Suppress("UNCHECKED_CAST")
                delegate.onChanged(value as Resource<Any>)
            }
            else -> {
            }
        }
    }
}
