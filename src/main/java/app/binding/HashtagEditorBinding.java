/*
 * Binds the hashtag editor: its one variable is a click listener, and button clicks reach it
 * through a reusable ClickDelegate. setClickListener stores the listener and marks bit 1,
 * invalidateAll marks bit 2, and both request a rebind. executeBindings reads and clears the bits
 * under the lock and, if either was set, installs the delegate or null on the button. The
 * constructor ends with invalidateAll, so the first executeBindings sets the button's listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.R;
import com.velnofen.quotelab.views.QuotelabToolbar;

public class HashtagEditorBinding extends ToolbarEditBaseBinding {

    public static final SparseIntArray idIndexes = new SparseIntArray();

    /**
     * Created lazily on the first rebind that has a non-null listener and reused afterwards, so
     * later listener changes only swap its delegate.
     */
    public HashtagEditorBinding.ClickDelegate clickDelegate;

    // Dirty bits: 1 = click listener, 2 = invalidate all
    public long dirtyFlags = -1L;

    static {
        // Slot 1 is absent here: the button is located by its binding tag rather than an id, and
        // its tag is cleared in the constructor.
        idIndexes.put(R.id.toolbar, 2);
        idIndexes.put(R.id.tvDescription, 3);
        idIndexes.put(R.id.et_hashtags, 4);
    }

    public HashtagEditorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idIndexes));
    }

    @SuppressWarnings("this-escape")
    private HashtagEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,(Button) bindings[1]
                ,(EditText) bindings[4]
                ,(QuotelabToolbar) bindings[2]
                ,(TextView) bindings[3]
        );
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        View.OnClickListener clickListener = this.mClickListener;
        HashtagEditorBinding.ClickDelegate clickListenerGetClickDelegate = null;
        // Mask 3 covers the listener bit and the full-refresh bit, so both setClickListener and
        // invalidateAll lead to the button being rebound.
        long clickDirty = dirtyFlags & 3L;
        if (clickDirty != 0L && clickListener != null) {
            clickListenerGetClickDelegate = this.clickDelegate;
            if (clickListenerGetClickDelegate == null) {
                clickListenerGetClickDelegate = new HashtagEditorBinding.ClickDelegate();
                this.clickDelegate = clickListenerGetClickDelegate;
            }
            clickListenerGetClickDelegate.delegate = clickListener;
        }
        // With a null listener this passes null, so the button is left with no listener instead of
        // a delegate pointing at null.
        if (clickDirty != 0L) {
            this.button.setOnClickListener(clickListenerGetClickDelegate);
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
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    /**
     * Forwards clicks to delegate. executeBindings() only installs this object after setting a non-null
     * listener.
     */
    public static class ClickDelegate implements View.OnClickListener {

        public View.OnClickListener delegate;

        @Override
        public void onClick(View view) {
            this.delegate.onClick(view);
        }
    }
}
