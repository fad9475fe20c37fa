/*
 * Finds a stroke-size title, slider and value view by id under a RelativeLayout root and passes
 * them to SliderTextBinding. Nothing is bound, so executeBindings only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.velnofen.quotelab.R;

public class StrokeSizeBinding extends SliderTextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvStrokeTitle, 1);
        sparseIntArray.put(R.id.sliderStrokeSize, 2);
        sparseIntArray.put(R.id.tvStrokeValue, 3);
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public StrokeSizeBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills four slots: the root at 0 and the three id-mapped views at 1 to 3.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private StrokeSizeBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 3, the value view, ends up in valueText. The title from slot 1 goes in as the first
        // TextView, which SliderTextBinding does not keep.
        super(dataBindingComponent, view, 0, (Slider) objArr[2], (TextView) objArr[1], (TextView) objArr[3]);
        this.dirtyFlags = -1L;
        ((RelativeLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flags to 1 so hasPendingBindings stays true until the first executeBindings.
        invalidateAll();
    }
}
