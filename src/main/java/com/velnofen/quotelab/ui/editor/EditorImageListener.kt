/*
 * Routes share-sheet choices to the editor fragment: picking an app or "more" saves the edited
 * image, copying text does nothing, and download or wallpaper capture a bitmap, show loading and
 * run a task on the disk executor.
 */
package com.velnofen.quotelab.ui.editor

import timber.log.Timber
import app.sheets.ShareSheet
import app.tasks.DispatchTask
import app.tasks.DownloadImageTask

class EditorImageListener(private val fragment: EditorFragment) :
    ShareSheet.ShareItemListener {
    override fun onCopyText() = Unit

    override fun onAppSelected(appName: String) = fragment.saveEditedImage(appName)

    override fun onMore() = fragment.saveEditedImage(null)

    override fun onDownloadImage() {
        Timber.tag("EditorFragment").d("downloadImage: started.")
        // If the capture returns null, nothing happens and no loading indicator is shown.
        fragment.captureEditedBitmap()?.let {
            fragment.showLoading()
            fragment.appExecutors.diskIO.execute(DownloadImageTask(it, fragment))
        }
    }

    override fun onSetWallpaper() {
        fragment.captureEditedBitmap()?.let {
            fragment.showLoading()
            fragment.appExecutors.diskIO.execute(DispatchTask(fragment, it))
        }
    }
}
