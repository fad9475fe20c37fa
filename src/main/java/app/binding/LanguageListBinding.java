/*
 * Connects a language screen's button to a click listener. setClickListener() records the
 * listener, sets bit 0x1 and requests a rebind. executeBindings() then installs a reused
 * LanguageClickForwarder aimed at that listener on the button, or null when there is none. The
 * constructor maps four views, slots 2 and 3 through the image and rvLanguages ids, tags the root
 * with this binding and marks everything pending.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.R;

public class LanguageListBinding extends app.binding.ListBaseBinding  {

    /**
     * R here is the app's R, which holds the libraries' ids too. rvLanguages
     * and dataBinding use the app's fully named R.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(com.velnofen.quotelab.R.id.rvLanguages, 3);
    }
    /**
     * Stays null until a pass sees a non-null listener, then is reused with only its target
     * replaced.
     */
    public app.binding.LanguageListBinding.LanguageClickForwarder clickForwarder;
    // pending change bits: 0x1 click listener, 0x2 full rebind
    public long dirtyFlags = -1L;

    public LanguageListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LanguageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the binding tags on the button and on the LinearLayout in slot 0; slots 2 and 3
        // were found by id instead.
        this.button.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.velnofen.quotelab.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dropping a pending 0x1 here loses nothing, since 0x2 also satisfies the 0x3 mask
                // in executeBindings().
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener ClickListener = mClickListener;
        app.binding.LanguageListBinding.LanguageClickForwarder clickForwarderListener = null;
        // For example, the first pass after construction has 0x2 pending. With a listener already
        // set, it creates the forwarder and puts it on the button; without one, it installs null.
        long clickListenerDirty = dirtyFlags & 0x3L;
        if (clickListenerDirty != 0 && ClickListener != null) {
            clickForwarderListener = clickForwarder;
            if (clickForwarderListener == null) {
                clickForwarderListener = new app.binding.LanguageListBinding.LanguageClickForwarder();
                clickForwarder = clickForwarderListener;
            }
            clickForwarderListener.listener = ClickListener;
        }
        if (clickListenerDirty != 0) {
            this.button.setOnClickListener(clickForwarderListener);
        }
    }

    /**
     * Lets the button keep one listener object while executeBindings() swaps the target.
     */
    public static class LanguageClickForwarder implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener listener;

        @Override
        public void onClick(android.view.View view) {
            // Calls the target stored by the last binding pass with the clicked view.
            this.listener.onClick(view);
        }
    }
}
