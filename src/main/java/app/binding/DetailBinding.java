package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.R;

/**
 * Binds the detail row: the flag to icon, the text to label.
 */
public class DetailBinding extends app.binding.BaseDetailBinding  {

    // pending change bits: 0x1 flag value, 0x2 text value, 0x4 full rebind
    public long dirtyFlags = -1L;

    public DetailBinding(androidx.databinding.c_2 bindingComponent, View root) {
        // No id map. The three slots are 0 container, 1 icon, 2 label.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 3, null, null));
    }
    private DetailBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.container.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        h();
    }

    @Override
    public void h() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, included in both masks in c().
                dirtyFlags = 0x4L;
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
    public void setFlagValue(Boolean FlagValue) {
        this.mFlagValue = FlagValue;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        a(15);
        super.m();
    }

    @Override
    public void setTextValue(String TextValue) {
        this.mTextValue = TextValue;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        a(17);
        super.m();
    }

    @Override
    public void c() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Read and clear in one locked step so a concurrent setter keeps its bit.
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean flagValue = mFlagValue;
        boolean flagValueSafeUnbox = false;
        java.lang.String textValue = mTextValue;

        // 0x5 is the flag bit plus full rebind. The unboxed value is only computed when it will be
        // applied.
        if ((dirtyFlags & 0x5L) != 0) {
            flagValueSafeUnbox = ViewDataBinding.n(flagValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            app.binding.adapters.BindingAdapters.setFlag(this.icon, flagValueSafeUnbox);
        }
        // 0x6 is the text bit plus full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            app.binding.adapters.TextBindingAdapters.setText(this.label, textValue);
        }
    }
}
