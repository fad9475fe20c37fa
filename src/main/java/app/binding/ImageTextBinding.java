/*
 * Binds a title string into a text view inside a RelativeLayout root. setTitle stores mTitle, sets
 * bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings clears the flags
 * under the lock and writes mTitle into labelView when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ImageTextBinding extends TitleImageBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    /**
     * The text view from slot 1, held here because TitleImageBinding stores no views.
     */
    public final TextView labelView;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 2 holds the image found by id; slots 0 and 1 are the root and the label.
        sparseIntArray.put(R.id.imageView1, 2);
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.mTitle;
        // Example: after only setTitle, flags is 1 and 1 & 3 is non-zero, so the title is written.
        // After neither call, 0 & 3 skips the write.
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.labelView, title);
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
    public void setTitle(String str) {
        this.mTitle = str;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    public ImageTextBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private ImageTextBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // TitleImageBinding receives the slot 2 image but does not keep it.
        super(dataBindingComponent, view, 0, (ImageView) objArr[2]);
        this.dirtyFlags = -1L;
        ((RelativeLayout) objArr[0]).setTag(null);
        TextView textView = (TextView) objArr[1];
        this.labelView = textView;
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flags to 2 so the first rebind writes whatever title is already set.
        invalidateAll();
    }
}
