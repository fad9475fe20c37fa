/*
 * Binds a toolbar-and-list layout that has no bindable variables: the constructor locates the
 * views, and a binding pass only clears the pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnofen.quotelab.R;
import com.velnofen.quotelab.views.QuotelabToolbar;

public class RecyclerBindingImpl extends RecyclerBinding {
    public long dirtyFlags = -1L;
    /**
     * Puts the toolbar, found by id, in slot 1 and the rvOpenSources view in slot 2 to match the
     * casts in the private constructor; slot 0 is the tagged ConstraintLayout root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.rvOpenSources, 2);
    }

    public RecyclerBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, VIEW_IDS));
    }

    private RecyclerBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0, (RecyclerView)bindings[2], (QuotelabToolbar)bindings[1]);
        ((ConstraintLayout)bindings[0]).setTag(null);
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
     * Sets bit 1 so that hasPendingBindings reports true until the next executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }
}
