package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.R;

/**
 * Binds a settings row: checked state to thumbView, loading state to iconView, title to
 * captionText.
 */
public class IconRowBinding extends app.binding.SettingsItemBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutIcons, 4);
    }
    // pending change bits: 0x1 checked, 0x2 title, 0x4 loading, 0x8 full rebind
    public long dirtyFlags = -1L;

    public IconRowBinding(androidx.databinding.c_2 bindingComponent, View root) {
        // Five slots. Only layoutIcons (slot 4) comes from the id map, and slot 0 is the
        // RelativeLayout root.
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private IconRowBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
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
        h();
    }

    @Override
    public void h() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and every mask in c() includes it.
                dirtyFlags = 0x8L;
        }
        m();
    }

    @Override
    public boolean f() {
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
        a(15);
        super.m();
    }

    @Override
    public void setLoading(Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        a(22);
        super.m();
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        a(26);
        super.m();
    }

    @Override
    public void c() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together, so a setter racing with this pass is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean checked = mChecked;
        java.lang.String title = mTitle;
        java.lang.Boolean loading = mLoading;
        boolean loadingSafeUnbox = false;
        boolean checkedSafeUnbox = false;

        // 0x9 is checked plus full rebind. The unboxed value is computed under the same mask as
        // its use, so the false default never reaches a view.
        if ((dirtyFlags & 0x9L) != 0) {
            checkedSafeUnbox = ViewDataBinding.n(checked);
        }
        // 0xc is loading plus full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            loadingSafeUnbox = ViewDataBinding.n(loading);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            app.binding.adapters.BindingAdapters.setFlag(this.iconView, loadingSafeUnbox);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            app.binding.adapters.BindingAdapters.setFlag(this.thumbView, checkedSafeUnbox);
        }
        // 0xa is title plus full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            app.binding.adapters.TextBindingAdapters.setText(this.captionText, title);
        }
    }
}
