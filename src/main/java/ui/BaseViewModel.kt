package ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base of the screens' view models.
 */
abstract class BaseViewModel : ViewModel() {
    /** True while the screen shows its loading indicator. */
    val loadingState = MutableLiveData<Boolean>()
}
