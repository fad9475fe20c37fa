/*
 * Runs one of three deferred follow-ups on an editor fragment, chosen by the action code given at
 * construction. Codes 0 and 1 both hide the loading indicator. Code 0 then shows the
 * wallpaper-applied toast and logs a "set_wallpaper" analytics event. Code 1 shows a generic error
 * toast. Code 2 hands a DownloadSuccessAction to AdHelpers.runSafely.
 */
package app.editor;

import com.velnofen.quotelab.R;
import com.velnofen.quotelab.ui.editor.EditorFragment;

import app.ads.AdHelpers;
import app.ads.FragmentExtensions;
import app.util.NullChecks;

public final class EditorActionTask implements Runnable {
    /**
     * Any value other than 0, 1 or 2 reaches the default branch, which behaves exactly like 1.
     */
    public final int action;
    public final EditorFragment fragment;

    public EditorActionTask(EditorFragment editorFragment, int i10) {
        this.action = i10;
        this.fragment = editorFragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                EditorFragment editorFragment = this.fragment;
                NullChecks.checkNotNullParameter(editorFragment, "this$0");
                editorFragment.hideLoading();
                FragmentExtensions.showToast(editorFragment, R.string.toast_wallpaper_applied);
                editorFragment.logAnalyticsEvent("set_wallpaper", null);
                return;
            case 1:
                EditorFragment editorFragment2 = this.fragment;
                NullChecks.checkNotNullParameter(editorFragment2, "this$0");
                editorFragment2.hideLoading();
                FragmentExtensions.showToast(editorFragment2, R.string.error_something_went_wrong);
                return;
            case 2:
                EditorFragment editorFragment3 = this.fragment;
                NullChecks.checkNotNullParameter(editorFragment3, "this$0");
                // Unlike the other branches, this one does not call hideLoading itself; everything
                // after a download is left to the wrapped action.
                AdHelpers.runSafely(new DownloadSuccessAction(editorFragment3));
                return;
            default:
                EditorFragment editorFragment4 = this.fragment;
                NullChecks.checkNotNullParameter(editorFragment4, "this$0");
                editorFragment4.hideLoading();
                FragmentExtensions.showToast(editorFragment4, R.string.error_something_went_wrong);
                return;
        }
    }
}
