/*
 * Builds the binding for a quote list screen from eleven view slots and routes clicks on its two
 * image views to a listener given to setClickListener(). The setter stores the listener, sets bit
 * 0x1 and requests a rebind. executeBindings() takes and clears the pending bits. When the
 * listener or full-rebind bit is set, it installs one shared forwarder aimed at that listener on
 * both image views, or null when no listener is set.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.R;

public class QuoteListBinding2 extends app.binding.QuotesListBaseBinding  {

    /**
     * Slots 3 to 10 come from this id map. The add id goes in slot 9, which the
     * constructor casts to Button.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.rvItems, 6);
        sViewsWithIds.put(R.id.pbLoading, 7);
        sViewsWithIds.put(R.id.errorView, 8);
        sViewsWithIds.put(R.id.add, 9);
        sViewsWithIds.put(R.id.bannerView, 10);
    }
    public app.binding.QuoteListBinding2.QuoteClickForwarder clickForwarder;
    // pending change bits: 0x1 click listener, 0x2 full rebind
    public long dirtyFlags = -1L;

    public QuoteListBinding2(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 3 to 10 from the id map and 0 to 2 from binding tags, so the count must
        // stay one above the highest index used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private QuoteListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at that slot, such as the AdView at slot 10 and the
        // toolbar id's view at slot 3, cast to ConstraintLayout. A mismatch throws
        // ClassCastException when the binding is created.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (com.google.android.gms.ads.AdView) bindings[10]
            , (com.velnofen.quotelab.views.ErrorView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.imageView.setTag(null);
        this.shareImageView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with the full-rebind bit, so the first executeBindings() pass sets both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2; a pending 0x1 is dropped, which loses nothing because 0x2 alone
                // already satisfies the 0x3 listener mask.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // The bit stays set until a pass takes it, so several setter calls before that pass are
        // applied together with the latest listener.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener ClickListener = mClickListener;
        app.binding.QuoteListBinding2.QuoteClickForwarder clickForwarderListener = null;
        // For example, setClickListener(l) leaves 0x1, and 0x1 & 0x3 is nonzero, so the forwarder
        // is created on first use, aimed at l and set on both image views. A later
        // setClickListener(m) only retargets the same forwarder.
        long clickListenerDirty = dirtyFlags & 0x3L;
        if (clickListenerDirty != 0 && ClickListener != null) {
            clickForwarderListener = clickForwarder;
            if (clickForwarderListener == null) {
                clickForwarderListener = new app.binding.QuoteListBinding2.QuoteClickForwarder();
                clickForwarder = clickForwarderListener;
            }
            clickForwarderListener.listener = ClickListener;
        }
        if (clickListenerDirty != 0) {
            this.imageView.setOnClickListener(clickForwarderListener);
            this.shareImageView.setOnClickListener(clickForwarderListener);
        }
    }

    /**
     * One forwarder is shared by both image views; executeBindings() swaps its target in place.
     */
    public static class QuoteClickForwarder implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener listener;

        @Override
        public void onClick(android.view.View view) {
            // The target is set in the same pass, before the forwarder is installed.
            this.listener.onClick(view);
        }
    }
}
