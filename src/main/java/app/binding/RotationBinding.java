/*
 * Concrete binding for the rotation control. It resolves a divider view, a title label, the slider
 * and a value label by id and passes them to AbstractRotationBinding, which keeps the slider, the
 * value label and the divider. With no variables, it only tracks a full-rebind flag. invalidateAll
 * sets bit 1 and requests a rebind, and executeBindings clears it again.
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

/**
 * Binding for the rotation control. It has no bound variables, so bit 1 from invalidateAll() is the only flag
 * and executeBindings() only clears it. The slider and value label are never written here.
 */
public class RotationBinding extends AbstractRotationBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root layout, found through its binding tag; slots 1 to 4 come from these
        // ids.
        viewIdMap.put(R.id.v, 1);
        viewIdMap.put(R.id.tvRotationTitle, 2);
        viewIdMap.put(R.id.sliderRotation, 3);
        viewIdMap.put(R.id.tvRotationValue, 4);
    }

    public RotationBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the highest id-mapped index, 4, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private RotationBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Arguments go in the order slider (slot 3), title (slot 2), value (slot 4), divider (slot
        // 1). The base class keeps no field for the slot 2 label.
        super(bindingComponent, root, 0, (Slider) objects[3], (TextView) objects[2], (TextView) objects[4], (View) objects[1]);
        ((LinearLayout) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The pass this schedules does nothing but reset the flag to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
