/*
 * Binds one String into a header's text view. setText stores the value, sets bit 1 and requests a
 * rebind, and invalidateAll sets bit 2. executeBindings reads and clears the flags under the lock,
 * then writes the text only when either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class BackHeaderBinding extends TextIconItemBinding {
    /**
     * Maps views that are found by id to their slot in the array mapBindings fills. Slot 2 is the
     * back icon; slots 0 and 1 are the root and the text view, whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivBack, 2);
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.mText;
        // Mask 3 covers bit 1 from setText and bit 2 from invalidateAll. A flags value of 1 gives
        // 1 & 3 = 1, and 2 gives 2 & 3 = 2, so either one writes the text.
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.textView, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setText(String str) {
        this.mText = str;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    public BackHeaderBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private BackHeaderBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (AppCompatImageView) objArr[2], (AppCompatTextView) objArr[1]);
        // invalidateAll at the end replaces this with 2, so the first rebind writes whatever text
        // is set.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        ((AppCompatTextView) objArr[1]).setTag(null);
        // Stores the binding on its root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
