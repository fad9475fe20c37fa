/*
 * Writes an opacity into EditorSettings.textSize, which EditorObserver turns into the overlay
 * alpha.
 */
package app.editor

import app.model.EditorSettings

class SetOpacityAction(private val opacity: Float) : Function1<EditorSettings, Unit> {

    override fun invoke(settings: EditorSettings) {
        settings.textSize = opacity
    }
}
