/*
 * Checks and requests runtime permissions for a request code and publishes the outcome as an
 * Action through a SingleLiveEvent. On attach it hands that event to its parent fragment, or else
 * to its host context. Whichever one it uses must implement PermissionObserver, or the cast
 * throws.
 */
package permissions

import action.Action
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import app.permission.PermissionResultFragment

class PermissionFragment : PermissionResultFragment() {
    interface PermissionObserver {
        fun onPermissionChanged(liveData: LiveData<Action>)
    }

    val events: SingleLiveEvent<Action> by lazy {
        SingleLiveEvent()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment != null) {
            (parentFragment as PermissionObserver).onPermissionChanged(events)
        } else {
            (context as PermissionObserver).onPermissionChanged(events)
        }
    }

    override fun handlePermissionResult(action: Action) {
        // Assigning value goes through setValue, so this must run on the main thread.
        events.value = action
    }

    companion object {
        fun checkAndRequest(fragment: PermissionFragment, requestCode: Int, vararg permissions: String) {
            // With no recorded entry, only ungranted permissions are considered. If all are
            // granted, the result is Idle. If any needs a rationale, true is recorded and Failed
            // is reported without a system prompt.
            if (fragment.permissionResults[requestCode] == null) {
                val permissionsToGrant = permissions.filter {
                    ContextCompat.checkSelfPermission(
                        fragment.requireActivity(),
                        it
                    ) != PackageManager.PERMISSION_GRANTED
                }.toTypedArray()
                if (permissionsToGrant.isEmpty()) {
                    fragment.handlePermissionResult(Action.Idle(requestCode))
                    return
                }
                if (permissionsToGrant.any {
                        fragment.shouldShowRequestPermissionRationale(it)
                    }) {
                    fragment.permissionResults[requestCode] = true
                    fragment.handlePermissionResult(Action.Failed(requestCode))
                    return
                }
                fragment.requestPermissions(
                    permissionsToGrant,
                    requestCode
                )
            } else {
                // With an entry left by that earlier rationale failure, every listed permission is
                // requested and the entry is cleared, so the next call starts over.
                fragment.requestPermissions(permissions, requestCode)
                fragment.permissionResults.remove(requestCode)
            }
        }
    }
}
