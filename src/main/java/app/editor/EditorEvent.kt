/*
 * Editor events; TextEvent carries the view id of one text layer.
 */
package app.editor

import androidx.annotation.IdRes

sealed class EditorEvent {

    object ResetEvent : EditorEvent()

    object NoneEvent : EditorEvent()

    data class TextEvent(@IdRes val viewId: Int) : EditorEvent()
}
