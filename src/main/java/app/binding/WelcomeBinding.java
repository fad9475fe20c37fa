/*
 * Builds the welcome screen binding from eleven view slots and sends clicks on buNext and
 * layoutPrivacyPolicy to one listener. setClickListener() records the listener, sets bit 0x1 and
 * asks for a rebind. executeBindings() takes and clears the pending bits. When 0x1 or the
 * full-rebind bit 0x2 is set, it points a reused forwarder at the listener and installs it on both
 * views, or installs null when no listener is set.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.R;

public class WelcomeBinding extends app.binding.BaseWelcomeBinding  {

    /**
     * Slots 3 to 10 come from these ids and slots 0 to 2 from binding tags. Each index must agree
     * with the cast in the constructor, and the count of 11 passed to mapBindings must exceed the
     * highest index.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAppIcon, 3);
        sViewsWithIds.put(R.id.tvWelcome, 4);
        sViewsWithIds.put(R.id.layoutFeature1, 5);
        sViewsWithIds.put(R.id.layoutFeature2, 6);
        sViewsWithIds.put(R.id.layoutFeature3, 7);
        sViewsWithIds.put(R.id.layoutFeature4, 8);
        sViewsWithIds.put(R.id.layoutFeature5, 9);
        sViewsWithIds.put(R.id.view, 10);
    }
    public app.binding.WelcomeBinding.WelcomeClickForwarder clickForwarder;
    // pending change bits: 0x1 click listener, 0x2 full rebind
    public long dirtyFlags = -1L;

    public WelcomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private WelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed as backgroundImage and ends up in buNext, and slot 2 is passed as
        // rootLayout and ends up in layoutPrivacyPolicy. So the two clickable views are the
        // tag-found ImageView and RelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            );
        // Clears the tags on the three views mapBindings found by tag, slots 0 to 2.
        this.buNext.setTag(null);
        this.layoutPrivacyPolicy.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1; the 0x2 bit alone still matches the 0x3 mask, so the
                // listener is reinstalled on the next pass.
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
        app.binding.WelcomeBinding.WelcomeClickForwarder clickForwarderListener = null;
        // For example, setClickListener(null) after a listener was set leaves 0x1. The forwarder
        // branch is skipped, so both views get null, and the existing forwarder keeps its old
        // target without being attached anywhere.
        long clickListenerDirty = dirtyFlags & 0x3L;
        if (clickListenerDirty != 0 && ClickListener != null) {
            clickForwarderListener = clickForwarder;
            if (clickForwarderListener == null) {
                clickForwarderListener = new app.binding.WelcomeBinding.WelcomeClickForwarder();
                clickForwarder = clickForwarderListener;
            }
            clickForwarderListener.listener = ClickListener;
        }
        if (clickListenerDirty != 0) {
            this.buNext.setOnClickListener(clickForwarderListener);
            this.layoutPrivacyPolicy.setOnClickListener(clickForwarderListener);
        }
    }

    /**
     * One instance serves both views, and executeBindings() changes its target in place.
     */
    public static class WelcomeClickForwarder implements android.view.View.OnClickListener {
        public android.view.View.OnClickListener listener;

        @Override
        public void onClick(android.view.View view) {
            this.listener.onClick(view);
        }
    }
}
