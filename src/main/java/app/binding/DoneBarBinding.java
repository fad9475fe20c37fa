/*
 * Binds the done bar layout: mapBindings locates the three views with ids into slots 1 to 3 of a
 * four-slot array, the constructor casts them to Button, FrameLayout and View for the base class,
 * and the binding attaches itself to the root. invalidateAll and executeBindings then only move
 * dirtyFlags between 1 and 0 under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.R;

/**
 * No variables, so executeBindings() only clears the flags.
 */
public class DoneBarBinding extends DoneBarBaseBinding {

    public static final SparseIntArray idIndexes = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        idIndexes.put(R.id.v, 1);
        idIndexes.put(R.id.container, 2);
        idIndexes.put(R.id.buDone, 3);
    }

    public DoneBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idIndexes));
    }

    @SuppressWarnings("this-escape")
    private DoneBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 3 (buDone) comes first as the
        // button and slot 1 (v) last as the divider.
        super(bindingComponent, root, 0
                ,(Button) bindings[3]
                ,(FrameLayout) bindings[2]
                ,(View) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Publishing this through the root tag and calling invalidateAll() before construction ends is why
        // this-escape is suppressed.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the -1 the field starts with.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
