/*
 * Binds a settings row to three variables: loading drives the visibility of iconView, checked that
 * of thumbView, and title the text of captionText. Each setter stores its value, ORs in its own
 * pending bit and requests a rebind. executeBindings() takes and clears the bits and touches only
 * the views whose mask matches. The constructor maps five slots, one of them through the
 * layoutIcons id, and marks everything pending.
 */
package app.binding;

import app.binding.adapters.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.R;

public class IconRowBinding extends app.binding.SettingsItemBaseBinding  {

    /**
     * Maps R.id.layoutIcons to slot 4 of the array mapBindings fills; the index must match the
     * cast of bindings[4] in the constructor, and the count of 5 must stay above it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutIcons, 4);
    }
    // pending change bits: 0x1 checked, 0x2 title, 0x4 loading, 0x8 full rebind
    public long dirtyFlags = -1L;

    public IconRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private IconRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.iconView.setTag(null);
        this.thumbView.setTag(null);
        this.contentLayout.setTag(null);
        this.captionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and every mask in executeBindings() includes it.
                dirtyFlags = 0x8L;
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
    public void setChecked(Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshot and reset happen under one lock, so bits set by a setter running meanwhile land
        // in the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean checked = mChecked;
        java.lang.String title = mTitle;
        java.lang.Boolean loading = mLoading;
        // Both stay false unless their mask matches; safeUnbox turns a null Boolean into false.
        boolean loadingSafeUnbox = false;
        boolean checkedSafeUnbox = false;

        // Each mask pairs a variable bit with the full-rebind bit 0x8: 0x9 for checked, 0xc for
        // loading, 0xa for title. For example, setChecked(true) then setTitle("A") leave 0x3, so
        // thumbView and captionText are updated, while 0x3 & 0xc is 0 and iconView keeps its
        // state.
        if ((dirtyFlags & 0x9L) != 0) {
            checkedSafeUnbox = ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            loadingSafeUnbox = ViewDataBinding.safeUnbox(loading);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            app.binding.adapters.BindingAdapters.setVisible(this.iconView, loadingSafeUnbox);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            app.binding.adapters.BindingAdapters.setVisible(this.thumbView, checkedSafeUnbox);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.captionText, title);
        }
    }
}
