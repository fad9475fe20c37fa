/*
 * Binding for the font selection sheet: it maps the root, the handle view and the font list by
 * index and hands the last two to RecyclerBinding2. It has no variables, so executeBindings only
 * clears the pending flag that invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnofen.quotelab.R;

/** Binds bottom_sheet_select_font: the sheet's handle and the font list, with no variables. */
public class SelectFontBinding extends RecyclerBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v, 1);
        sViewsWithIds.put(R.id.rvFonts, 2);
    }

    public long dirtyFlags = -1L;

    public SelectFontBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root LinearLayout, 1 is the handle, 2 is the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SelectFontBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (View) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to push to views, clearing the flag is enough for hasPendingBindings to
            // report false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
