/*
 * Binds a layout whose only mapped view is its LinearLayout root and which has no variables. The
 * constructor clears that root's tag and stores this binding on the view, and a binding pass does
 * nothing beyond resetting the flag.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.R;

public class RootLinearBindingImpl extends BaseEmptyBinding {
    public long dirtyFlags = -1L;
    public RootLinearBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null));
    }

    private RootLinearBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Replaces the flags with bit 1 rather than adding to them, which is enough because that bit
     * is the only one this class uses.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }
}
