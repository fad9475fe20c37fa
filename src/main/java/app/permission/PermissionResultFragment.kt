/*
 * Abstract fragment that turns the platform's permission result callback into a single Action for
 * its subclass. It sends Idle when every permission was granted. Otherwise it sends Loaded or
 * Ready with the names of the denied permissions.
 */
package app.permission

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.Fragment
import action.Action

abstract class PermissionResultFragment : Fragment() {

    @JvmField
    val permissionResults: MutableMap<Int, Boolean> = mutableMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // retainInstance keeps this fragment instance, and permissionResults with it, across
        // configuration changes.
        retainInstance = true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Every requested permission was granted
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            return handlePermissionResult(Action.Idle(requestCode))
        }

        // An empty grantResults falls through to here and ends up as an empty denied list. Loaded
        // is chosen when any permission would show a rationale, and Ready otherwise.
        val willShowRationale = permissions.any { shouldShowRequestPermissionRationale(it) }
        val updatedResults = mutableListOf<String>()

        // grantResults is indexed in step with permissions, so permissions [A, B] with results
        // [GRANTED, DENIED] collect [B].
        for (index in permissions.indices) {
            if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                updatedResults.add(permissions[index])
            }
        }

        if (willShowRationale) {
            handlePermissionResult(Action.Loaded(requestCode, updatedResults))
        } else {
            handlePermissionResult(Action.Ready(requestCode, updatedResults))
        }
    }

    abstract fun handlePermissionResult(appAction: Action)
}
