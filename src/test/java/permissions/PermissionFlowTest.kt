package permissions

import android.Manifest
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import action.Action
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The storage-permission flow as the host receives it: granted reports Idle, a denial without rationale reports Ready. */
@RunWith(RobolectricTestRunner::class)
class PermissionFlowTest {
    class Host : FragmentActivity(), PermissionFragment.PermissionObserver {
        val actions = mutableListOf<Action>()
        override fun onPermissionChanged(liveData: LiveData<Action>) = liveData.observe(this) { actions.add(it) }
    }

    private val storage = Manifest.permission.WRITE_EXTERNAL_STORAGE

    @Test
    fun grantedPermissionReportsIdleAndPermanentDenialReportsReady() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = PermissionFragment()
        host.supportFragmentManager.beginTransaction().add(fragment, "permissions").commitNow()

        shadowOf(host.application).grantPermissions(storage)
        PermissionFragment.checkAndRequest(fragment, 1000, storage)
        assertTrue(host.actions.single() is Action.Idle)

        shadowOf(host.application).denyPermissions(storage)
        PermissionFragment.checkAndRequest(fragment, 1000, storage)
        fragment.onRequestPermissionsResult(1000, arrayOf(storage), intArrayOf(PackageManager.PERMISSION_DENIED))
        val denied = host.actions.last() as Action.Ready
        assertEquals(1000, denied.code)
        assertEquals(listOf(storage), denied.labels)
    }
}
