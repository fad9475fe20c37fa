package imageselect

import app.model.ImageCollection

/**
 * Only select the images which have the editorOnly = false
 */
object FilterRelatedImages : (ImageCollection) -> Boolean {
    /**
     * Same test as FilterPrimaryImages: collections with editorOnly set are dropped.
     */
    override fun invoke(item: ImageCollection): Boolean =
        !item.editorOnly
}
