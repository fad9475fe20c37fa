/*
 * Binds a paged quotes screen with two text labels and a ViewPager2, sharing one click handler
 * between both labels through a single reusable ClickDelegate. setOnClick stores the handler in
 * the inherited mClickHandler and marks bit 1, invalidateAll marks bit 2, and both request a
 * rebind. executeBindings clears the bits under the lock and, if either was set, installs the
 * delegate, or null, on both labels.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velnofen.quotelab.R;

public class PagedQuotesBinding extends PagerBinding2 {

    public static final SparseIntArray idIndexes = new SparseIntArray();

    public PagedQuotesBinding.ClickDelegate clickDelegate;

    // Dirty bits: 1 = click handler, 2 = invalidate all
    public long dirtyFlags = -1L;

    static {
        // Only the pager has an id; slots 1 and 2, the two labels, are located by their binding
        // tags, and slot 0 is the root.
        idIndexes.put(R.id.vpContainer, 3);
    }

    public PagedQuotesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idIndexes));
    }

    @SuppressWarnings("this-escape")
    private PagedQuotesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1, matching the base constructor's parameter order rather
        // than slot order.
        super(bindingComponent, root, 0
                ,(TextView) bindings[2]
                ,(TextView) bindings[1]
                ,(ViewPager2) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.leftLabel.setTag(null);
        this.rightLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickHandler = this.mClickHandler;
        PagedQuotesBinding.ClickDelegate clickHandlerGetClickDelegate = null;
        // Mask 3 joins the handler bit and the full-refresh bit, so the labels are rebound after
        // either setOnClick or invalidateAll.
        long clickDirty = dirtyFlags & 3L;
        if (clickDirty != 0L && clickHandler != null) {
            clickHandlerGetClickDelegate = this.clickDelegate;
            if (clickHandlerGetClickDelegate == null) {
                clickHandlerGetClickDelegate = new PagedQuotesBinding.ClickDelegate();
                this.clickDelegate = clickHandlerGetClickDelegate;
            }
            clickHandlerGetClickDelegate.delegate = clickHandler;
        }
        // Both labels receive the same delegate, so a click on either calls the handler with the
        // clicked label as its view argument.
        if (clickDirty != 0L) {
            this.leftLabel.setOnClickListener(clickHandlerGetClickDelegate);
            this.rightLabel.setOnClickListener(clickHandlerGetClickDelegate);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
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
    public void setOnClick(View.OnClickListener onClick) {
        this.mClickHandler = onClick;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    /**
     * Forwards clicks to delegate. executeBindings() only installs this object after setting a non-null handler.
     */
    public static class ClickDelegate implements View.OnClickListener {

        public View.OnClickListener delegate;

        @Override
        public void onClick(View view) {
            this.delegate.onClick(view);
        }
    }
}
