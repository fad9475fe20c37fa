/*
 * Mutable editor state, defaulting to a 9x16 ratio, empty text and zero size.
 */
package app.model

import com.velnofen.quotelab.models.AspectRatio2

class EditorSettings {
    var aspectRatio: AspectRatio2 = AspectRatio2.RATIO_9X16
    var text: String = ""
    var textSize: Float = 0.0f
}
