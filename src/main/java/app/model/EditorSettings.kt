package app.model

import com.velnofen.quotelab.models.AspectRatio

/**
 * Mutable defaults: 9:16 ratio, empty text, textSize 0 until set.
 */
class EditorSettings {
    var aspectRatio: AspectRatio = AspectRatio.RATIO_9X16
    var text: String = ""
    var textSize: Float = 0.0f
}
