package ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base of the screens' view models.
 */
abstract class BaseViewModel : ViewModel() {
    val loadingState = MutableLiveData<Boolean>()
}
