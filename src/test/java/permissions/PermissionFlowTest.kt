package permissions

import android.Manifest
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import app.dialogs.ConfirmationDialog
import com.velnofen.quotelab.R
import com.velnofen.quotelab.ui.host.HostActivity
import com.velnofen.quotelab.ui.host.createDesign
import com.velnofen.quotelab.ui.host.settle
import com.velnofen.quotelab.ui.host.startHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 4 through the host: "write on photo" asks for storage; after a refusal the next tap asks again (retry);
 * a refusal for good shows the explanation with "go to settings", which opens the app's settings page.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionFlowTest {
    private val storage = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    @Test
    fun refusalRetryThenExplanationOpensAppSettings() {
        val host = startHost()
        createDesign(host, 0)
        answer(host, rationale = true)
        createDesign(host, 0)
        answer(host, rationale = false)
        settle()

        val dialog = host.supportFragmentManager.fragments.filterIsInstance<ConfirmationDialog>().single()
        assertEquals(host.getString(R.string.allow_read_write_external_storage_permission),
            dialog.binding.descriptionText.text.toString())
        dialog.binding.button.performClick()
        val settings = shadowOf(host).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + host.packageName, settings.data.toString())
    }

    /** The user refuses the pending storage request; the system's answer reaches the host as on a phone. */
    private fun answer(host: HostActivity, rationale: Boolean) {
        val request = shadowOf(host).nextStartedActivity
        assertEquals(storage.toList(), request.getStringArrayExtra(NAMES)!!.toList())
        storage.forEach { shadowOf(host.packageManager).setShouldShowRequestPermissionRationale(it, rationale) }
        shadowOf(host).receiveResult(request, Activity.RESULT_OK,
            Intent().putExtra(NAMES, storage).putExtra(RESULTS, intArrayOf(PERMISSION_DENIED, PERMISSION_DENIED)))
    }

    private companion object {
        const val NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        const val RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"
    }
}
