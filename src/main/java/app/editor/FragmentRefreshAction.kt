package app.editor

import app.ads.showDialog
import com.velnofen.quotelab.ui.editor.EditorFragment

class FragmentRefreshAction(private val fragment: EditorFragment) : Function0<Unit> {

    override fun invoke() {
        // The share sheet opens over the editor, which stays the current destination.
        val sheet = fragment.textEditSheet
        fragment.showDialog(sheet)
    }
}
