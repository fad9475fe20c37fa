/*
 * One observer class serves three different LiveData streams, and caseId picks how the untyped
 * value is read. Case 0 takes a loading flag and shows or dismisses a tagged loading dialog. Case
 * 1 takes EditorSettings and resizes the background image and its container for the aspect ratio,
 * then applies the overlay alpha and the title. Any other caseId takes a GalleryImageResponse and
 * passes it into the view model's state update. Each caseId must be paired with the stream of the
 * matching type, or the cast throws ClassCastException.
 */
package app.editor

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.model.EditorSettings
import app.model.GalleryImageResponse
import app.dialogs.LoadingDialog
import app.ads.dismissDialog
import app.ads.fitTo
import app.ads.showDialog
import com.velnofen.quotelab.models.AspectRatio2 as AspectRatio
import com.velnofen.quotelab.ui.editor.EditorFragment

class EditorObserver(val fragment: EditorFragment, val caseId: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (caseId) {
            0 -> {
                // A null flag counts as not loading, so it dismisses.
                val isLoading = it as Boolean?
                if (isLoading == true)
                    // The same "LoadingDialog" tag is used below to find the dialog again; if no
                    // such fragment exists, the dismiss branch does nothing.
                    fragment.showDialog(LoadingDialog(), "LoadingDialog")
                else
                    fragment.parentFragmentManager.findFragmentByTag("LoadingDialog")?.let {
                        (it as? LoadingDialog)?.dismissDialog()
                    }
            }
            1 -> {
                it as EditorSettings

                with(fragment.binding) {
                    // For the original ratio, both views wrap their content and the ratio
                    // constraint is cleared, so the image's own size decides the container size.
                    if (it.aspectRatio == AspectRatio.RATIO_ORIGINAL) {
                        ivBackground.layoutParams =
                            ivBackground.layoutParams.apply {
                                height = ViewGroup.LayoutParams.WRAP_CONTENT
                                width = ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                        editedImageContainer.layoutParams =
                            (editedImageContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                                height = ViewGroup.LayoutParams.WRAP_CONTENT
                                width = ViewGroup.LayoutParams.WRAP_CONTENT
                                dimensionRatio = null
                            }
                    } else {
                        ivBackground.fitTo(editedImageContainer)
                        editedImageContainer.fitTo(constraintLayout)
                        editedImageContainer.layoutParams =
                            (editedImageContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                                // Any other ratio sets the ConstraintLayout dimensionRatio string,
                                // which sizes the container from that ratio.
                                dimensionRatio = it.aspectRatio.ratio
                            }
                    }
                    // The opacity is stored in textSize on a 0 to 100 scale, so 40 gives an alpha
                    // of 0.4.
                    ivOverlay.alpha = (it.textSize / 100)
                    // The title is set only when it differs, so an unchanged value is not assigned
                    // again.
                    if (it.text != title)
                        title = it.text
                }
            }
            else -> {
                val backgrounds = it as GalleryImageResponse
                // The response goes to updateState together with the flag true.
                fragment.editorViewModel.updateState(true, EditingSessionUpdater(backgrounds))
            }
        }
    }
}
