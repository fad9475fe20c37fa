/*
 * Takes a Uri that was picked by the user and runs SelectedUriTask for it on the activity's
 * main-thread executor.
 */
package com.velnofen.quotelab.ui.host

import android.net.Uri
import tasks.SelectedUriTask

class UriSelectionHandler(private val activity: HostActivity): (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        activity.appExecutors.mainThread.execute(SelectedUriTask(activity, uri))
    }
}
