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

        // Layers absent from the new order are dropped, their views with them.
        fragment.textLayers.removeAll { parseable ->
            val id = (parseable as EditorEvent.TextEvent).viewId
            (id !in orderedIds).also { gone ->
                if (gone) fragment.binding.editedImageContainer.removeView(fragment.rootView?.findViewById(id))
            }
        }

        // The list is topmost first, so elevations are reassigned from its end, starting from zero.
        fragment.elevation = 0f
        for (id in orderedIds.asReversed()) {
            val view = fragment.rootView?.findViewById<View>(id)
            view?.elevation = fragment.nextElevation()
        }
    }
}
