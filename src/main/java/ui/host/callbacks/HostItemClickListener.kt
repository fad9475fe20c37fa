/*
 * Handles taps on the host's list of start options. Each tap logs the analytics value for its
 * position first. Position 0 asks for storage permissions and then opens the image picker with all
 * aspect ratios, position 1 opens a ratio sheet whose choice goes to the host's storage-permission
 * request, and higher positions show an interstitial ad and then navigate to the editor with that
 * position's ratio.
 */
package ui.host.callbacks

import android.Manifest
import androidx.core.os.bundleOf
import com.velnofen.quotelab.R
import app.ads.AdHelpers
import com.velnofen.quotelab.app.ui.base.RatioSelectionSheet
import app.ads.showDialog
import app.galtarex.OnItemClickListener
import com.velnofen.quotelab.models.AspectRatio2
import com.velnofen.quotelab.models.args.EditorArgs
import com.velnofen.quotelab.ui.host.HostActivity

class HostItemClickListener(
    private val host: HostActivity,
    private val clickLogValues: ArrayList<String>,
    private val imageRatios: ArrayList<AspectRatio2>
) : OnItemClickListener {

    override fun onItemClick(position: Int) {
        // The position must be a valid index into clickLogValues, and for positions 2 and up into
        // imageRatios too, or the lookup throws.
        AdHelpers.logClickEvent(host.firebaseAnalytics, clickLogValues[position])
        when (position) {
            0 -> {
                val permissionCallback = {
                    host.launchImagePicker(
                        AspectRatio2.allValues,
                        null,
                        AspectRatio2.RATIO_ORIGINAL,
                        true
                    )
                }
                host.requestPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    host.getString(R.string.allow_read_write_external_storage_permission),
                    permissionCallback
                )
            }

            1 -> {
                val sheet = RatioSelectionSheet()
                sheet.onRatioSelected = {
                    host.requestStoragePermission(it)
                }
                sheet.showDialog(host)
            }

            else -> {
                host.showInterstitialAd()
                // The editor receives its arguments under the key editor_args; for example,
                // position 3 passes imageRatios[3].
                val editorArgs = EditorArgs(imageAspectRatio = imageRatios[position])
                host.navController.navigate(
                    R.id.nav_sub_graph_editor,
                    bundleOf("editor_args" to editorArgs),
                    host.navOptions
                )
            }
        }
    }
}
