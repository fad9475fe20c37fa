/*
 * Predicate that keeps only image collections whose editorOnly flag is false.
 */
package imageselect

import app.model.ImageCollection

object FilterPrimaryImages : (ImageCollection) -> Boolean {
    override fun invoke(item: ImageCollection): Boolean =
        !item.editorOnly
}
