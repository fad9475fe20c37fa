@file:JvmName("FragmentExtensions")
@file:JvmMultifileClass

package app.ads

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.observers.KeyedObserver
import com.velnofen.quotelab.ui.host.HostActivity

// The part of FragmentExtensions (FragmentExtensions.kt) that needs the host activity and the
// one-shot result observer.

val Fragment.hostActivity: HostActivity get() = requireActivity() as HostActivity

/** Runs action once with the value a later screen hands back under key (returnResult). */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.setResultListener(key: String, action: (T) -> Unit) {
    val handle = NavHostFragment.findNavController(this).currentBackStackEntry!!.savedStateHandle
    handle.getLiveData<T>(key).observe(viewLifecycleOwner, KeyedObserver(action as (Any?) -> Unit, true, handle, key))
}
