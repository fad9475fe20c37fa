package app.observers;

import android.view.ViewTreeObserver;

import app.function.Transform;

/**
 * Passes each window focus change to the callback as a boxed Boolean.
 */
public final class FocusChangeForwarder implements ViewTreeObserver.OnWindowFocusChangeListener {

    public final Transform callback;

    public FocusChangeForwarder(Transform function1) {
        this.callback = function1;
    }

    public final void onWindowFocusChanged(boolean z) {
        Transform function1 = this.callback;
        function1.transform(Boolean.valueOf(z));
    }
}
