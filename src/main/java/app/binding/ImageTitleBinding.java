/*
 * Routes clicks on a button and a label to a listener set through setClickListener(). The setter
 * stores the listener, sets pending bit 0x1 and requests a rebind. executeBindings() then points a
 * single reusable forwarder at the listener and installs it on both views, or installs null when
 * no listener is set. The constructor finds four views, slot 3 through the image id and the rest
 * by binding tag.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.R;

public class ImageTitleBinding extends app.binding.BaseTitleBinding  {

    /**
     * R here is the app's R. The image id goes in slot 3, which must match the
     * constructor's cast.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
    }
    /**
     * Created on the first pass that sees a non-null listener and reused afterwards, so the views
     * keep the same listener object while its target changes.
     */
    public app.binding.ImageTitleBinding.ImageTitleClickForwarder clickForwarder;
    // pending change bits: 0x1 click listener, 0x2 full rebind
    public long dirtyFlags = -1L;

    public ImageTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ImageTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.button.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        root.setTag(com.velnofen.quotelab.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit; 0x2 lies inside the 0x3 listener mask, so the next
                // pass reinstalls the listener even if a pending 0x1 is overwritten here.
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
        app.binding.ImageTitleBinding.ImageTitleClickForwarder clickForwarderListener = null;
        // 0x3 covers the listener bit and the full-rebind bit. For example, setClickListener(null)
        // leaves 0x1, and the forwarder branch is skipped because the listener is null. Both views
        // then get null, which removes their click handling.
        long clickListenerDirty = dirtyFlags & 0x3L;
        if (clickListenerDirty != 0 && ClickListener != null) {
            clickForwarderListener = clickForwarder;
            if (clickForwarderListener == null) {
                clickForwarderListener = new app.binding.ImageTitleBinding.ImageTitleClickForwarder();
                clickForwarder = clickForwarderListener;
            }
            clickForwarderListener.listener = ClickListener;
        }
        if (clickListenerDirty != 0) {
            this.button.setOnClickListener(clickForwarderListener);
            this.label.setOnClickListener(clickForwarderListener);
        }
    }

    public static class ImageTitleClickForwarder implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener listener;

        /**
         * Forwards to whatever listener the last pass stored; the forwarder is only installed in a
         * pass that has just given it a non-null target.
         */
        @Override
        public void onClick(android.view.View view) {
            this.listener.onClick(view);
        }
    }
}
