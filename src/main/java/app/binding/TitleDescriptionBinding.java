/*
 * Routes clicks on a button and a name TextView to one listener given to setClickListener(). The
 * setter records the listener, sets bit 0x1 and requests a rebind. executeBindings() clears the
 * pending bits. When 0x1 or the full-rebind bit 0x2 is set, it installs a reused forwarder aimed
 * at the listener on both views, or null when none is set. The constructor maps five slots, 3 and
 * 4 through the tvFragmentTitle and tvDescription ids.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.R;

public class TitleDescriptionBinding extends app.binding.ActionTextBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvFragmentTitle, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
    }
    /**
     * Created lazily on the first pass with a non-null listener and kept afterwards, so both views
     * share one listener object whose target alone changes.
     */
    public app.binding.TitleDescriptionBinding.TitleClickForwarder clickForwarder;
    // pending change bits: 0x1 click listener, 0x2 full rebind
    public long dirtyFlags = -1L;

    public TitleDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private TitleDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.button.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with only the full-rebind bit, so the first executeBindings() pass applies
        // every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping in 0 under the lock means a setter that runs mid-pass sets its bit for the next
        // pass instead of having it cleared unseen.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener ClickListener = mClickListener;
        app.binding.TitleDescriptionBinding.TitleClickForwarder clickForwarderListener = null;
        // For example, with 0x2 from the constructor and no listener yet, clickListenerDirty is
        // 0x2, the forwarder branch is skipped and both views get null. Once setClickListener(l)
        // runs, 0x1 brings the forwarder in with target l.
        long clickListenerDirty = dirtyFlags & 0x3L;
        if (clickListenerDirty != 0 && ClickListener != null) {
            clickForwarderListener = clickForwarder;
            if (clickForwarderListener == null) {
                clickForwarderListener = new app.binding.TitleDescriptionBinding.TitleClickForwarder();
                clickForwarder = clickForwarderListener;
            }
            clickForwarderListener.listener = ClickListener;
        }
        if (clickListenerDirty != 0) {
            this.button.setOnClickListener(clickForwarderListener);
            this.nameText.setOnClickListener(clickForwarderListener);
        }
    }

    public static class TitleClickForwarder implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener listener;

        @Override
        public void onClick(android.view.View view) {
            // The forwarder only reaches a view after a pass has set this target to a non-null
            // listener.
            this.listener.onClick(view);
        }
    }
}
