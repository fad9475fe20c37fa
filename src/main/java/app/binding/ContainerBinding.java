/*
 * Wraps a LinearLayout root that holds one FrameLayout, found by id in slot 1, and passes that
 * frame to FrameLayoutBinding. No values are bound, so executeBindings only clears the dirty
 * flags. invalidateAll sets bit 2 and requests a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.R;

public class ContainerBinding extends FrameLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.container, 1);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
    public void setClickListener(View.OnClickListener onClickListener) {
    }

    public ContainerBinding(DataBindingComponent dataBindingComponent, View view) {
        // Two slots: the root LinearLayout at 0 and the container frame at 1.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds));
    }

    private ContainerBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) objArr[0]).setTag(null);
        // Lets the binding be retrieved later from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
