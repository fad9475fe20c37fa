/*
 * A LiveData observer that passes each value to a Kotlin function and, when removeOnChange is
 * true, removes key from the SavedStateHandle right after. All four values are fixed at
 * construction and read on every change, so one instance serves one key.
 */
package app.observers;

import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.functions.Function1;

public final class KeyedObserver implements Observer {
    public final Function1 observer;

    public final boolean removeOnChange;

    public final SavedStateHandle viewModelStore;

    public final String key;

    public KeyedObserver(Function1 function1, boolean z, SavedStateHandle viewModelStore, String str2) {
        this.observer = function1;
        this.removeOnChange = z;
        this.viewModelStore = viewModelStore;
        this.key = str2;
    }

    @Override
    public final void onChanged(Object t) {
        Function1 function1 = this.observer;
        boolean z = this.removeOnChange;
        SavedStateHandle viewModelStore = this.viewModelStore;
        String str = this.key;
        // The callback runs before the removal, so it still gets the value that is about to be
        // dropped.
        function1.invoke(t);
        // Drops the stored value and detaches its live data after the first delivery
        if (z) {
            viewModelStore.remove(str);
        }
    }
}
