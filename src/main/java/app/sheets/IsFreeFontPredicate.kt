/*
 * Accepts a font only when its editorOnly flag is false.
 */
package app.sheets

import app.model.CustomFont

internal object IsFreeFontPredicate : (CustomFont) -> Boolean {
    override fun invoke(font: CustomFont): Boolean {
        return !font.editorOnly
    }
}
