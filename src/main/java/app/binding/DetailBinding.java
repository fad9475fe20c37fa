/*
 * Binds a row's icon visibility to a Boolean flag and its label text to a String. setFlag() and
 * setText() store the value, set a pending bit and request a rebind. executeBindings() later takes
 * and clears the bits and updates only the views whose bits are set. The constructor marks
 * everything pending, so the first pass writes both views.
 */
package app.binding;

import app.binding.adapters.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.R;

public class DetailBinding extends app.binding.BaseDetailBinding  {

    // pending change bits: 0x1 flag value, 0x2 text value, 0x4 full rebind
    public long dirtyFlags = -1L;

    public DetailBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for a three-slot array with no id map, so each slot is filled from the
        // layout's binding tags: slot 0 is the container, 1 the icon, 2 the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.container.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, included in both masks in executeBindings().
                dirtyFlags = 0x4L;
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
    public void setFlag(Boolean FlagValue) {
        this.mFlag = FlagValue;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setText(String TextValue) {
        this.mText = TextValue;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the bits under one lock means a setter that runs during this pass
        // sets bits for the next pass instead of having them wiped unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean flagValue = mFlag;
        boolean flagValueSafeUnbox = false;
        java.lang.String textValue = mText;

        // 0x5 is the flag bit plus the full-rebind bit, and 0x6 is the text bit plus it. After
        // only setText(), dirtyFlags is 0x2, so 0x2 & 0x5 is 0 and the icon is left alone.
        // Meanwhile 0x2 & 0x6 is nonzero and the label is rewritten. A null flag unboxes to false.
        if ((dirtyFlags & 0x5L) != 0) {
            flagValueSafeUnbox = ViewDataBinding.safeUnbox(flagValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            app.binding.adapters.BindingAdapters.setVisible(this.icon, flagValueSafeUnbox);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.label, textValue);
        }
    }
}
