/*
 * When the user confirms the dialog, opens the system app-details settings screen for the host's
 * own package, using a "package" URI built from its package name.
 */
package ui.host.callbacks

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.dialogs.ConfirmationDialog
import com.velnofen.quotelab.ui.host.HostActivity

class AppSettingsOpener(private val host: HostActivity) : ConfirmationDialog.ConfirmedListener {

    override fun onConfirmed() {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", host.packageName, null)
        }

        host.startActivity(intent)
    }
}
