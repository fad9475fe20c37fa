/*
 * Puts the received string into the selected text view and marks the editor as edited.
 */
package app.editor

import com.velnofen.quotelab.ui.editor.EditorFragment

class SetTextAction(private val f: EditorFragment) : Function1<String, Unit> {

    override fun invoke(it: String) {
        f.requireSelectedTextView().text = it
        f.markEdited()
    }
}
