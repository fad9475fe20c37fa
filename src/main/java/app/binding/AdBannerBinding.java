/*
 * Binds the ad banner layout: mapBindings walks the root once, the private constructor casts each
 * mapped slot to its view type and hands them to AdBinding, and the binding then attaches itself
 * to the root. After that the only state is dirtyFlags, which invalidateAll sets and
 * executeBindings clears, both under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.velnofen.quotelab.R;

/**
 * Binding with no variables. The views are only exposed as fields, so executeBindings() has nothing to push and
 * just clears the dirty state.
 */
public class AdBannerBinding extends AdBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so ids
     * start at 1, and the 6 passed below must exceed the largest slot, 5.
     */
    public static final SparseIntArray idIndexes = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        idIndexes.put(R.id.adView, 1);
        idIndexes.put(R.id.progressBar, 2);
        idIndexes.put(R.id.tvNoAdsToShow, 3);
        idIndexes.put(R.id.textView6, 4);
        idIndexes.put(R.id.loadingGroup, 5);
    }

    public AdBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, idIndexes));
    }

    @SuppressWarnings("this-escape")
    private AdBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 1 (adView)
        // comes first, slot 5 (loadingGroup) second and slot 3 (tvNoAdsToShow) last.
        super(bindingComponent, root, 0
                ,(AdView) bindings[1]
                ,(Group) bindings[5]
                ,(ProgressBar) bindings[2]
                ,(TextView) bindings[4]
                ,(TextView) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Publishing this through the root tag, and calling invalidateAll() before construction ends, is why
        // this-escape is suppressed.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, because the constructor's
        // invalidateAll leaves the flag at 1.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is all this binding tracks, so setting it outright instead of OR-ing loses
            // nothing.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
