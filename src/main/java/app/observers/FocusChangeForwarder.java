/*
 * Adapts a window focus listener to a Kotlin function by passing each focus change to the callback
 * as a boxed Boolean.
 */
package app.observers;

import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function1;

public final class FocusChangeForwarder implements ViewTreeObserver.OnWindowFocusChangeListener {

    public final Function1 callback;

    public FocusChangeForwarder(Function1 function1) {
        this.callback = function1;
    }

    public final void onWindowFocusChanged(boolean z) {
        Function1 function1 = this.callback;
        function1.invoke(Boolean.valueOf(z));
    }
}
