/*
 * Concrete binding for the color picker layout. It resolves the ColorPickerView by id, hands it to
 * AbstractColorPickerBinding, and then keeps only the dirty-flag bookkeeping that the data binding
 * runtime calls. invalidateAll sets the single flag and requests a rebind, and hasPendingBindings
 * reports whether it is set. executeBindings clears the flag without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaredrummler.android.colorpicker.ColorPickerView;
import com.velnofen.quotelab.R;

/**
 * Binding for the color picker layout. It has no bound variables, so bit 1 from invalidateAll() is the only
 * flag and executeBindings() only clears it.
 */
public class ColorPickerBinding2 extends AbstractColorPickerBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Replaced by 1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.cpv_colorPickerView, 1);
    }

    public ColorPickerBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 is the root layout, found through its binding tag, and slot 1 is the
        // picker, found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ColorPickerBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (ColorPickerView) objects[1]);
        ((ConstraintLayout) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The pass this schedules only clears the flag back to 0.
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
