package app.editor

import app.model.EditorSettings
import app.model.GalleryImageResponse
import kotlin.jvm.internal.Lambda

/**
 * Copies the aspect ratio and text of [session] into the editing session being updated
 */
internal class EditingSessionUpdater(@JvmField val session: GalleryImageResponse) : Lambda<Unit>(1), (EditorSettings) -> Unit {
    override fun invoke(settings: EditorSettings) {
        // The text set is the session's uri.
        settings.aspectRatio = session.imageAspectRatio
        settings.text = session.uri
    }
}
