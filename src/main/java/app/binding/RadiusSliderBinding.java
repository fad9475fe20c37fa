/*
 * Finds nine views by id in slots 1 to 9 under a LinearLayout root: a title, a slider and a value
 * for each of radius, dx and dy. It hands them to SliderGroupBinding. There are no bound
 * variables, so executeBindings just clears the flags, and invalidateAll sets bit 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.velnofen.quotelab.R;

public class RadiusSliderBinding extends SliderGroupBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvRadiusTitle, 1);
        sparseIntArray.put(R.id.sliderRadius, 2);
        sparseIntArray.put(R.id.tvRadiusValue, 3);
        sparseIntArray.put(R.id.tvDxTitle, 4);
        sparseIntArray.put(R.id.sliderDx, 5);
        sparseIntArray.put(R.id.tvDxValue, 6);
        sparseIntArray.put(R.id.tvDyTitle, 7);
        sparseIntArray.put(R.id.sliderDy, 8);
        sparseIntArray.put(R.id.tvDyValue, 9);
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

    public RadiusSliderBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    private RadiusSliderBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Sliders go in as dx from slot 5, dy from slot 8 and radius from slot 2. The text views
        // go in from slots 4, 6, 7, 9, 1 and 3, and SliderGroupBinding keeps the second, fourth
        // and sixth. So dxTitle, dxValue and dyTitle hold the tvDxValue, tvDyValue and
        // tvRadiusValue views.
        super(dataBindingComponent, view, 0, (Slider) objArr[5], (Slider) objArr[8], (Slider) objArr[2], (TextView) objArr[4], (TextView) objArr[6], (TextView) objArr[7], (TextView) objArr[9], (TextView) objArr[1], (TextView) objArr[3]);
        this.dirtyFlags = -1L;
        ((LinearLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves bit 1 set until the first executeBindings, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }
}
