package app.editor

import android.net.Uri
import app.uri.UriImportTask
import com.velnofen.quotelab.ui.editor.EditorFragment

class UriPickCallback(private val f: EditorFragment) : Function1<Uri?, Unit> {

    /**
     * The import runs on the main thread, since it opens the host's cropper.
     */
    override fun invoke(uri: Uri?) {
        // A failed or cleared load hands back no uri: nothing is imported and the loading goes.
        f.appExecutors.mainThread.execute(if (uri != null) UriImportTask(f, uri) else Runnable { f.hideLoading() })
    }
}
