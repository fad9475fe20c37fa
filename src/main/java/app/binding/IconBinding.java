package app.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.R;

/**
 * Binding with no variables. executeBindings() only clears the pending bit.
 */
public class IconBinding extends app.binding.BaseIconBinding  {

    // pending change bits: 0x1 full rebind
    public long dirtyFlags = -1L;

    public IconBinding(DataBindingComponent bindingComponent, View root) {
        // A single slot: the root LinearLayout itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private IconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.viewMore.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, so hasPendingBindings() is true only until the next executeBindings() pass.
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
