package tasks

import android.net.Uri
import android.os.Bundle
import app.model.GalleryImageResponse
import com.velnofen.quotelab.R
import com.velnofen.quotelab.models.args.EditorArgs
import com.velnofen.quotelab.ui.host.HostActivity

/**
 * A picked gallery image: from Home it opens the editor on it; otherwise it goes back to the
 * screen that asked (requestingFragmentId) through openQuoteEvent.
 */
class SelectedUriTask(private val activity: HostActivity, private val uri: Uri) : Runnable {
    override fun run() {
        if (activity.fromHome) {
            activity.navController.navigate(
                R.id.nav_sub_graph_editor,
                Bundle().apply {
                    putParcelable("editor_args", EditorArgs(backgroundUrl = uri.toString(), imageAspectRatio = activity.selectedRatio))
                },
                activity.navOptions
            )
        } else {
            activity.viewModel.openQuoteEvent.value =
                GalleryImageResponse(uri.toString(), activity.selectedRatio, activity.requestingFragmentId ?: "")
        }
    }
}
