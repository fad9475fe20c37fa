/*
 * Requests several runtime permissions and reports one grant flag per permission name.
 * getSynchronousResult answers without launching when the request is empty or every permission is
 * already granted. Otherwise createIntent packs the names into a request Intent, and parseResult
 * pairs the returned names with their grant results.
 */
package app.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

public class RequestMultiplePermissions :
    ActivityResultContract<Array<String>, Map<String, Boolean>>() {
    override fun createIntent(context: Context, input: Array<String>): Intent {
        return Intent(ACTION_REQUEST_PERMISSIONS)
            .putExtra(EXTRA_PERMISSIONS, input)
    }

    override fun getSynchronousResult(
        context: Context,
        input: Array<String>
    ): SynchronousResult<Map<String, Boolean>>? {
        if (input.isEmpty()) {
            return SynchronousResult(mapOf())
        }
        // If even one permission is denied, null is returned, so the whole set is requested again
        // and not just the missing ones.
        val allGranted = input
            .all {
                ContextCompat.checkSelfPermission(
                    context,
                    it
                ) == PackageManager.PERMISSION_GRANTED
            }
        return if (allGranted) {
            SynchronousResult(input.associateWith { true })
        } else {
            null
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        // A cancelled or failed request, or a missing extra, yields an empty map rather than a map
        // of false values.
        if (resultCode != Activity.RESULT_OK) return mapOf()
        if (intent == null) return mapOf()

        val permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS)
        val grantResults = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS)

        if (grantResults == null || permissions == null) return mapOf()

        // zip stops at the shorter array, so names without a grant result are dropped; three names
        // with two results give a two-entry map.
        return permissions.zip(grantResults.map { it == PackageManager.PERMISSION_GRANTED }).toMap()
    }

    companion object {
        private const val ACTION_REQUEST_PERMISSIONS =
            "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"
        private const val EXTRA_PERMISSIONS =
            "androidx.activity.result.contract.extra.PERMISSIONS"
        private const val EXTRA_PERMISSION_GRANT_RESULTS =
            "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"
    }
}
