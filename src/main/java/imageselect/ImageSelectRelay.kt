/*
 * Forwards each image-list event to the sheet's selectImageListener, then dismisses the sheet, in
 * that order.
 */
package imageselect

class ImageSelectRelay(private val sheet: ImageSelectSheet) : ImageListAdapter.ImageItemListener {
    override fun onImageSelected(imageUrl: String) {
        sheet.selectImageListener.onImageSelected(imageUrl)
        sheet.dismiss()
    }

    override fun onViewMore() {
        sheet.selectImageListener.onViewMore()
        sheet.dismiss()
    }

}
