package tasks

import android.net.Uri
import app.model.GalleryImageResponse
import com.velnofen.quotelab.models.args.EditorArgs
import com.velnofen.quotelab.ui.host.HostActivity

/**
 * Hands a picked gallery image on: to the editor when the picker was opened from Home, else to
 * the fragment that asked for it, through the host's view model.
 */
class SelectedUriTask(private val activity: HostActivity, private val uri: Uri) : Runnable {
    override fun run() {
        if (activity.pickedFromHome) {
            activity.openEditor(
                EditorArgs(backgroundUrl = uri.toString(), imageAspectRatio = activity.selectedRatio)
            )
        } else {
            activity.viewModel.openQuoteEvent.value = GalleryImageResponse(
                uri.toString(), activity.selectedRatio, activity.requestingFragmentId ?: ""
            )
        }
    }
}
