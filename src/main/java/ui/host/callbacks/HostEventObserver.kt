/*
 * Reacts to observed values for the host activity according to the type fixed at construction.
 * Type 0 treats values as Action results of the storage-permission request, type 1 as a flag to
 * show a rewarded ad, and any other type as a loading flag that shows or dismisses a
 * LoadingDialog. Each instance serves one stream, so the runtime type of each value must match its
 * type, or the cast throws.
 */
package ui.host.callbacks

import androidx.lifecycle.Observer
import com.velnofen.quotelab.R
import action.Action
import app.dialogs.ConfirmationDialog
import app.dialogs.LoadingDialog
import app.ads.dismissDialog
import app.ads.showDialog
import com.velnofen.quotelab.ui.host.HostActivity

class HostEventObserver(
    private val host: HostActivity,
    private val type: Int
) : Observer<Any> {

    override fun onChanged(value: Any) {
        when (type) {
            0 -> {
                // Only results carrying request code 1000 get a response; any other code passes
                // through each branch with no effect.
                val action = value as Action
                when (action) {
                    is Action.Ready -> {
                        // Ready shows the denial text in a dialog whose confirm button leads to
                        // the app settings screen through AppSettingsOpener.
                        if (action.code == RC_PERMISSIONS_READ_WRITE_EXTERNAL_STORAGE) {
                            val text = host.getString(R.string.permission_denied)
                            val buttonTitle = host.getString(R.string.go_to_settings)
                            val dialog = ConfirmationDialog.newInstance(
                                text,
                                host.allowPermissionDescription,
                                buttonTitle
                            )
                            val listener = AppSettingsOpener(host)
                            dialog.setConfirmedListener(listener)
                            dialog.showDialog(host)
                        }
                    }

                    is Action.Loaded -> {
                    }

                    is Action.Idle -> {
                        if (action.code == RC_PERMISSIONS_READ_WRITE_EXTERNAL_STORAGE) {
                            host.onPermissionsGranted()
                        }
                    }

                    is Action.Failed -> {
                        if (action.code == RC_PERMISSIONS_READ_WRITE_EXTERNAL_STORAGE) {
                            // Failed asks again for the host's pending permissions, with an empty
                            // rationale and the host's onPermissionsGranted as the callback.
                            val pending = host.permissions
                            val pendingPermissionArray = pending.toTypedArray()
                            host.requestPermissions(
                                pendingPermissionArray,
                                "",
                                host.onPermissionsGranted
                            )
                        }
                    }
                }
            }

            1 -> {
                val show = value as Boolean
                if (show) {
                    host.showRewardedAd()
                }
            }

            else -> {
                // The cast is nullable, so null, like false, takes the dismiss branch.
                val isLoading = value as Boolean?
                if (isLoading == true) {
                    LoadingDialog().show(host.supportFragmentManager, LOADING_DIALOG_TAG)
                } else {
                    // The lookup uses the same tag used when showing; if no dialog is found, the
                    // safe cast yields null and nothing is dismissed.
                    val dialog =
                        host.supportFragmentManager.findFragmentByTag(LOADING_DIALOG_TAG) as? LoadingDialog
                    dialog?.dismissDialog()
                }
            }

        }
    }

    companion object {
        private const val RC_PERMISSIONS_READ_WRITE_EXTERNAL_STORAGE = 1000
        private const val LOADING_DIALOG_TAG = "LoadingDialog"
    }
}
