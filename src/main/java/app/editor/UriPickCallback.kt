/*
 * Runs a UriImportTask for the picked Uri, which may be null, on the fragment's executor.
 */
package app.editor

import android.net.Uri
import app.uri.UriImportTask
import com.velnofen.quotelab.ui.editor.EditorFragment

class UriPickCallback(private val f: EditorFragment) : Function1<Uri?, Unit> {

    override fun invoke(uri: Uri?) {
        f.appExecutors.executor.execute(UriImportTask(f, uri))
    }
}
