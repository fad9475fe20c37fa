/*
 * Locates the views of a color picker dialog and hands them to ColorPickerBinding3. It has no
 * bound variables, so binding only resets its dirty state. mapBindings fills six slots: the root
 * LinearLayout at 0 and the five id-mapped views at 1 to 5.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaredrummler.android.colorpicker.ColorPickerView;
import com.velnofen.quotelab.R;

public class ColorPickerDialogBinding extends ColorPickerBinding3 {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.v, 1);
        sparseIntArray.put(R.id.image_view_back, 2);
        sparseIntArray.put(R.id.viewColor, 3);
        sparseIntArray.put(R.id.textViewColorHex, 4);
        sparseIntArray.put(R.id.cpv_colorPickerView, 5);
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a rebind only resets the flags to 0, after which hasPendingBindings
        // reports false.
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
            // Bit 1 is the only flag; it keeps hasPendingBindings true until the next
            // executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ColorPickerDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private ColorPickerDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Picker from slot 5, back image from 2, hex text from 4, then v from 1 and viewColor from
        // 3. Each cast must match the view mapBindings placed in that slot.
        super(dataBindingComponent, view, 0, (ColorPickerView) objArr[5], (ImageView) objArr[2], (TextView) objArr[4], (View) objArr[1], (View) objArr[3]);
        this.dirtyFlags = -1L;
        ((LinearLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
