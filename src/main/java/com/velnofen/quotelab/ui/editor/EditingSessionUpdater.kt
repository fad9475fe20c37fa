/*
 * Callback that writes its stored index, as decimal text, into the editor settings it is given.
 */
package com.velnofen.quotelab.ui.editor

import app.model.EditorSettings

class EditingSessionUpdater(private val index: Int) : (EditorSettings) -> Unit {
    override fun invoke(editorSettings: EditorSettings) {
        editorSettings.text = index.toString()
    }
}
