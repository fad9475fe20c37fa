/*
 * Maps a CustomFont to languageAndPath, the key FontRepository compares fonts by.
 */
package quote.repo

import app.model.CustomFont

val FontNameMapper: (CustomFont) -> String = { it.languageAndPath }
