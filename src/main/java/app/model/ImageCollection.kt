/*
 * Groups image strings under a title resource id, optionally marked editor-only.
 */
package app.model

data class ImageCollection(val titleResId: Int, val images: List<String>, val editorOnly: Boolean = false)
