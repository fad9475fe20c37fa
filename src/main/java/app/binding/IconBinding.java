package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.R;

/**
 * Binding with no variables. c() only clears the pending bit.
 */
public class IconBinding extends app.binding.BaseIconBinding  {

    // pending change bits: 0x1 full rebind
    public long dirtyFlags = -1L;

    public IconBinding(androidx.databinding.c_2 bindingComponent, View root) {
        // A single slot: the root LinearLayout itself.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 1, null, null));
    }
    private IconBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void h() {
        synchronized(this) {
                // 0x1 is the only bit, so f() is true only until the next c() pass.
                dirtyFlags = 0x1L;
        }
        m();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void c() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
