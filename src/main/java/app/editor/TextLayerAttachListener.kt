/*
 * One-shot layout listener that adds an author caption once the quote view has been measured. The
 * caption is placed under the quote, stacked above existing layers, and recorded in the fragment's
 * layer list.
 */
package app.editor

import android.view.ViewTreeObserver
import app.model.CustomFont
import app.ui.views.QuoteTextView
import com.velnofen.quotelab.ui.editor.EditorFragment

class TextLayerAttachListener(
    private val v: QuoteTextView,
    private val f: EditorFragment,
    private val fs: Float,
    private val font: CustomFont
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removed first so it runs only once; later layout passes would otherwise add more
        // captions.
        v.viewTreeObserver.removeOnGlobalLayoutListener(this)
        f.createTextLayer().apply {
            text = "- ${f.args.author}"
            // Half the quote size, so 40 gives 20.
            textSize = fs / 2
            textFont = font
            setEventListener(f.layerListener)
            // measuredHeight is valid only after layout, which is why this waits for
            // onGlobalLayout.
            y += v.measuredHeight / 2
            x = v.x
            elevation = f.nextElevation()
            f.binding.editedImageContainer.addView(this)
            // The layer is recorded by view id so it can be looked up later.
            f.textLayers.add(
                EditorEvent.TextEvent(id)
            )
        }
    }
}
