/*
 * Drives a card's image view from a nullable liked flag, using the same dirty-flag scheme as the
 * other bindings. setLiked sets bit 1 and invalidateAll sets bit 2. executeBindings reads and
 * clears both under the lock and acts when either is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.R;
import com.velnofen.quotelab.views.SquareRelativeLayout;

import app.binding.adapters.BindingAdapters;

public class ColorCardBinding extends SquareCardBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the background layout is found by id, at slot 2. Slots 0 and 1 are the card and the
        // image view, whose tags the constructor clears.
        sparseIntArray.put(R.id.rlBackgroundColor, 2);
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean isLiked = false;
        Boolean bool = this.mLiked;
        long likedFlags = flags & 3;
        if (likedFlags != 0) {
            // safeUnbox turns a null mLiked into false, so an unset flag passes false to
            // setVisible.
            isLiked = ViewDataBinding.safeUnbox(bool);
        }
        if (likedFlags != 0) {
            BindingAdapters.setVisible(this.imageView, isLiked);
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
    public void setLiked(Boolean bool) {
        this.mLiked = bool;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Tells observers that the property with id 11 changed before scheduling the rebind.
        notifyPropertyChanged(11);
        requestRebind();
    }

    public ColorCardBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private ColorCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (CardView) objArr[0], (ImageView) objArr[1], (SquareRelativeLayout) objArr[2]);
        // Overwritten with 2 by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        ((CardView) objArr[0]).setTag(null);
        ((ImageView) objArr[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
