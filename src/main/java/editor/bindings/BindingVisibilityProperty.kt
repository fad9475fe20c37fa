/*
 * A property delegate that stores a value and, on every assignment, switches which editor tools
 * are visible: the background tools show only for a NoneEvent and the text tools only for a
 * TextEvent. It reaches the views by casting itself to EditorFragment.SelectionDelegate and
 * reading that fragment's binding. A concrete delegate must therefore also be that type, or
 * setValue throws ClassCastException.
 */
package editor.bindings

import androidx.core.view.isVisible
import app.editor.EditorEvent
import com.velnofen.quotelab.ui.editor.EditorFragment
import kotlin.reflect.KProperty

abstract class BindingVisibilityProperty<V>(private var value: V) : ValueDelegate<Any?, V> {
    override operator fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return value
    }

    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        this.value = value

        // Only the tools that fit the selected item stay visible
        val binding = (this as EditorFragment.SelectionDelegate).fragment.binding
        with(binding) {
            // A value that is neither NoneEvent nor TextEvent, including null, hides
            // both tool groups.
            val isBackground = value is EditorEvent.NoneEvent
            ivSelectedBackground.isVisible = isBackground
            viewChangeBackground.isVisible = isBackground
            viewChangeBackgroundColor.isVisible = isBackground
            viewCropBackground.isVisible = isBackground
            viewOverlay.isVisible = isBackground

            // The two flags are never both true, so at most one tool group is visible at a time.
            val isText = value is EditorEvent.TextEvent
            viewChangeText.isVisible = isText
            viewDuplicate.isVisible = isText
            viewChangeFonts.isVisible = isText
            viewTextSize.isVisible = isText
            viewChangeProperty.isVisible = isText
            viewChangeTextColors.isVisible = isText
            viewChangeTextStroke.isVisible = isText
            viewChangeTextBackground.isVisible = isText
            viewChangeTextShadow.isVisible = isText
            viewRotation.isVisible = isText
        }
    }
}
