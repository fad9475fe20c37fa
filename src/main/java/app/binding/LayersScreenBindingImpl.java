/*
 * Binds a screen made of a toolbar and a RecyclerView that has no bindable variables, so its only
 * work is locating the views and tracking whether a first pass is still pending.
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

public class LayersScreenBindingImpl extends BaseToolbarListBinding {
    public long dirtyFlags = -1L;
    /**
     * Places views found by id into fixed slots, the toolbar at 1 and rvLayers at 2, leaving slot
     * 0 for the tagged ConstraintLayout root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.rvLayers, 2);
    }

    public LayersScreenBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, VIEW_IDS));
    }

    private LayersScreenBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0, (RecyclerView)bindings[2], (QuotelabToolbar)bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * With no variables there is nothing to write, so a pass only clears the flags, which makes
     * hasPendingBindings false until invalidateAll sets bit 1 again.
     */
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }
}
