/*
 * Maps a quote tile layout into six slots and hands the delete icon, width controller, card
 * container, stroke text view and border view to the superclass. The only dirty bit is the one
 * invalidateAll() sets, and nothing else reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.R;
import com.velnofen.quotelab.views.StrokeTextView;

/**
 * Holds references to the tile views only. There are no bound variables, so executeBindings() just clears the
 * dirty state.
 */
public class QuoteTileBinding extends CardItemBinding {

    /**
     * The five child views are found by id into slots 1 to 5; slot 0 is the root RelativeLayout.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.ivDelete, 1);
        viewIdToIndex.put(R.id.layoutRightWidthController, 2);
        viewIdToIndex.put(R.id.viewBorder, 3);
        viewIdToIndex.put(R.id.quoteContainer, 4);
        viewIdToIndex.put(R.id.tvQuote, 5);
    }

    public long dirtyFlags = -1L;

    public QuoteTileBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdToIndex));
    }

    private QuoteTileBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts follow the superclass constructor's order, not slot order: the card comes from
        // slot 4 and the border view from slot 3.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (RelativeLayout) bindings[2], (CardView) bindings[4], (StrokeTextView) bindings[5], (View) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Leaves one bit pending, so hasPendingBindings() reports work until the first executeBindings().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
