package app.editor

import androidx.navigation.fragment.findNavController
import app.ads.showDialog
import com.velnofen.quotelab.ui.editor.EditorFragment

class FragmentRefreshAction(private val fragment: EditorFragment) : Function0<Unit> {

    override fun invoke() {
        // The current destination is popped first, and then the text edit sheet is shown again.
        fragment.findNavController().popBackStack()
        val sheet = fragment.textEditSheet.value
        fragment.showDialog(sheet)
    }
}
