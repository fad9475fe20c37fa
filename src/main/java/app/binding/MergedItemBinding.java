package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.R;

/**
 * Binding for a layout with several root views, all tagged with this one binding.
 */
public class MergedItemBinding extends app.binding.ImageTextItemBaseBinding  {

    // pending change bits: 0x1 subtitle, 0x2 icon, 0x4 title, 0x8 full rebind
    public long dirtyFlags = -1L;

    public MergedItemBinding(androidx.databinding.c_2 bindingComponent, View[] roots) {
        // roots must hold at least one view, since roots[0] becomes the root passed to super.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots));
    }
    private MergedItemBinding(androidx.databinding.c_2 bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Every root gets the tag, so a lookup from any of them finds this binding.
        for (View root : roots) {
            root.setTag(R.id.dataBinding, this);
        }
        h();
    }

    // collects the views of every merged root into one bindings array
    private static Object[] mapBindings(androidx.databinding.c_2 bindingComponent, View[] roots) {
        // One array of four slots, 0 to 3, that every root fills in turn.
        Object[] bindings = new Object[4];
        for (int i = 0; i < roots.length; i++) {
            ViewDataBinding.j(bindingComponent, roots[i], bindings, null, null, true);
        }
        return bindings;
    }

    @Override
    public void h() {
        synchronized(this) {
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
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        a(2);
        super.m();
    }

    @Override
    public void setIcon(Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        a(8);
        super.m();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        a(26);
        super.m();
    }

    @Override
    public void c() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock; later setter calls mark bits for the next pass.
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String subtitle = mSubtitle;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String title = mTitle;

        // 0xa is icon plus full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            this.imageView.setImageDrawable(icon);
        }
        // 0xc is title plus full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            app.binding.adapters.TextBindingAdapters.setText(this.titleText, title);
        }
        // 0x9 is subtitle plus full rebind.
        if ((dirtyFlags & 0x9L) != 0) {
            app.binding.adapters.TextBindingAdapters.setText(this.subtitleText, subtitle);
        }
    }
}
