package com.velnofen.quotelab.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Clears the value of an {@link AutoClearedValue} when the view lifecycle it observes is destroyed.
 */
public final class AutoClearedValue$1$onCreate$1$1 implements LifecycleEventObserver {
    public final AutoClearedValue<?> autoClearedValue;

    public AutoClearedValue$1$onCreate$1$1(AutoClearedValue<?> autoClearedValue) {
        this.autoClearedValue = autoClearedValue;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            autoClearedValue.value = null;
        }
    }
}
