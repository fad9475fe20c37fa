/*
 * Binding for a layout whose RecyclerView, title TextView and plain View are found through view
 * ids and handed to the base class. It has nothing to bind, so its pending flag only tracks
 * whether a pass has run since the last invalidateAll().
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.R;

/**
 * List layout with no variables or listeners. executeBindings() only clears the pending bit.
 */
public class OptionListBinding extends app.binding.BaseListBinding  {

    /**
     * Slots 1 to 3 come from these ids and must match the constructor's casts; slot 0 is the
     * LinearLayout found by binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.rvOptions, 3);
    }
    // pending change bits: 0x1 full rebind
    public long dirtyFlags = -1L;

    public OptionListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private OptionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only bit there is, so hasPendingBindings() reports true until
                // executeBindings() clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to apply, but clearing still makes hasPendingBindings() report no pending work.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
