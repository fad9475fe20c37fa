package app.observers;

import androidx.lifecycle.Observer;
import androidx.lifecycle.b0_2;

import app.function.Transform;

/**
 * Delivers each value to the callback. If removeOnChange is set, it then clears the entry stored
 * under key.
 */
public final class KeyedObserver implements Observer {
    public final Transform observer;

    public final boolean removeOnChange;

    public final b0_2 viewModelStore;

    public final String key;

    public KeyedObserver(Transform function1, boolean z, b0_2 viewModelStore, String str2) {
        this.observer = function1;
        this.removeOnChange = z;
        this.viewModelStore = viewModelStore;
        this.key = str2;
    }

    @Override
    public final void onChanged(Object t) {
        Transform function1 = this.observer;
        boolean z = this.removeOnChange;
        b0_2 viewModelStore = this.viewModelStore;
        String str = this.key;
        // The callback runs before removal, so it still gets the value when the entry is then
        // cleared.
        function1.transform(t);
        // Drops the stored value and detaches its live data after the first delivery
        if (z) {
            viewModelStore.a.remove(str);
            b0_2.b_2 savedLiveData = (b0_2.b_2) viewModelStore.c.remove(str);
            if (savedLiveData != null) {
                savedLiveData.m = null;
            }
        }
    }
}
