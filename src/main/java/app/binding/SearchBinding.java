/*
 * Binding for the search screen. The constructor maps the layout's views into an array by index,
 * hands them to SearchListBinding, registers itself on the root and schedules a first rebind.
 * setClickHandler stores the handler and marks it pending, and executeBindings later pushes it
 * onto the cancel text and the clear icon. Access to dirtyFlags is guarded by synchronizing on the
 * binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.velnofen.quotelab.R;

/**
 * Binds fragment_search: the click handler goes to the cancel text and the clear-search icon. Dirty bits: 1 click
 * handler, 2 full rebind.
 */
public class SearchBinding extends SearchListBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.etSearch, 2);
        sViewsWithIds.put(R.id.ivClearSearchText, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
        sViewsWithIds.put(R.id.rlList, 5);
        sViewsWithIds.put(R.id.listView, 6);
        sViewsWithIds.put(R.id.rlNoData, 7);
        sViewsWithIds.put(R.id.lottieAnimation, 8);
        sViewsWithIds.put(R.id.tvNoData, 9);
        sViewsWithIds.put(R.id.rlSearchBar, 10);
        sViewsWithIds.put(R.id.tvSearchHistory, 11);
    }

    private final TextView tvCancel;
    /**
     * Overwritten by the constructor's invalidateAll, which sets it to 2.
     */
    public long dirtyFlags = -1L;

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        // 12 slots cover the root plus the 11 id entries above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 also reaches the parent as its cancel text field.
        super(bindingComponent, root, 0, (EditText) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3],
                (LottieAnimationView) bindings[8], (RelativeLayout) bindings[7], (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[10], (RecyclerView) bindings[6], (TextView) bindings[9],
                (TextView) bindings[4], (TextView) bindings[11]);
        // Kept privately so executeBindings can set its listener.
        this.tvCancel = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // The first full rebind runs with mClickHandler still null, so both views start without a
        // listener.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        // The flags are read and cleared under the lock, so a setter that runs meanwhile marks a
        // fresh bit for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickHandler = this.mClickHandler;
        // Mask 3 covers the handler bit and the full-rebind bit. After setClickHandler, flags is
        // 1, so both views get the new handler.
        if ((flags & 3L) != 0L) {
            this.tvCancel.setOnClickListener(clickHandler);
            this.ivClearSearchText.setOnClickListener(clickHandler);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies observers of this binding that the property with id 7 changed.
        notifyPropertyChanged(7);
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }
}
