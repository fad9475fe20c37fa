/*
 * Concrete binding for a quote list row. It resolves the quote text, the drag handle and the
 * delete icon by id and passes them to AbstractQuoteItemBinding in the order delete icon, drag
 * handle, text. With no bound variables, invalidateAll only sets bit 2 and requests a rebind, and
 * hasPendingBindings reports any set bit. executeBindings clears the flags without touching a
 * view, so the row's content can only be set through the public view fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.R;
import com.velnofen.quotelab.views.StrokeTextView;

/**
 * Binding for a quote list row. It has no bound variables, so bit 2 from invalidateAll() is the only flag and
 * executeBindings() only clears it.
 */
public class QuoteItemBinding2 extends AbstractQuoteItemBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 0 is the root, found through its binding tag; slots 1 to 3 are found by these ids.
        viewIdMap.put(R.id.tvQuote, 1);
        viewIdMap.put(R.id.ivDragHandle, 2);
        viewIdMap.put(R.id.ivDelete, 3);
    }

    public long mDirtyFlags = -1L;

    public QuoteItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private QuoteItemBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot 3 (ivDelete) goes to deleteButton, slot 2 to dragHandle and slot 1 (tvQuote) to
        // quoteText.
        super(bindingComponent, root, 0, (ImageView) objects[3], (ImageView) objects[2], (StrokeTextView) objects[1]);
        ((RelativeLayout) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves one pending pass, whose executeBindings just clears bit 2.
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
            this.mDirtyFlags = 2;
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
