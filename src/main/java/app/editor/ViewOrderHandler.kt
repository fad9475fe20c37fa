package app.editor

import android.view.View
import com.velnofen.quotelab.ui.editor.EditorFragment
import kotlin.jvm.internal.Lambda

internal class ViewOrderHandler(@JvmField val fragment: EditorFragment) : Lambda<Unit>(1), (List<Int>) -> Unit {

    override fun invoke(orderedIds: List<Int>) {
        // A missing selection gives a null id, which the list never contains, so the selection is
        // reset too.
        if (!orderedIds.contains(fragment.findSelectedTextView()?.id)) {
            fragment.selectView(EditorEvent.ResetEvent)
        }

        // Layers absent from the new order are dropped.
        fragment.textLayers.removeAll { parseable ->
            parseable.id !in orderedIds
        }

        // Elevations are reassigned in list order, starting from zero.
        fragment.elevation = 0f
        for (id in orderedIds) {
            val view = fragment.rootView?.findViewById<View>(id)
            view?.elevation = fragment.nextElevation()
        }
    }
}
