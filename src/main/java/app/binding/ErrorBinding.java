/*
 * Concrete binding for the error view. It finds the retry button by id and the title and message
 * text views through their binding tags, then pushes the two bound strings into those views. Each
 * setter stores its string, raises its own bit, notifies observers and requests a rebind.
 * executeBindings snapshots and clears the flags under the lock and rewrites only the views whose
 * own bit or the full-rebind bit is set. The retry button is never written here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.velnofen.quotelab.R;

/**
 * Binding for the error view. Dirty bits: 1 means the title changed, 2 means the message changed,
 * and 4 means invalidateAll() requested a full rebind.
 */
public class ErrorBinding extends AbstractErrorBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only the button is found by id; slots 0 to 2 come from binding tags.
        viewIdMap.put(R.id.buRetry, 3);
    }

    public long mDirtyFlags = -1L;

    public ErrorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ErrorBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // By AbstractErrorBinding's parameter order, slot 2 becomes messageView and slot 1 becomes
        // titleView.
        super(bindingComponent, root, 0, (Button) objects[3], (TextView) objects[2], (TextView) objects[1]);
        ((RelativeLayout) objects[0]).setTag(null);
        this.messageView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Fields are read after the lock is released. A setter that runs meanwhile re-raises its
        // bit, so its value is written on the next pass.
        String title = this.mTitle;
        String str = this.mMessage;
        // Mask 5 is title bit 1 plus full-rebind bit 4; mask 6 is message bit 2 plus bit 4.
        long andDirtyFlags = dirtyFlags & 5L;
        long andDirtyFlags2 = dirtyFlags & 6L;
        // Example: after setTitle alone the flags are 1, so 1 & 6 = 0 leaves the message untouched
        // and 1 & 5 = 1 rewrites the title. After invalidateAll, both masks hit bit 4.
        if (andDirtyFlags2 != 0) {
            // TextViewBindingAdapter.setText compares with the current text and skips the write
            // when nothing changed.
            TextViewBindingAdapter.setText(this.messageView, str);
        }
        if (andDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public void setMessage(String str) {
        this.mMessage = str;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setTitle(String str) {
        this.mTitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
