/*
 * Binds an icon drawable, a title and a subtitle for a layout that inflates to several root views.
 * Each setter stores its value, sets its own pending bit and requests a rebind. executeBindings()
 * takes and clears the bits and writes only the views whose masks match. The constructor maps four
 * views across all roots, passes roots[0] up as the root and tags every root with this binding.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.R;

public class MergedItemBinding extends app.binding.ImageTextItemBaseBinding  {

    // pending change bits: 0x1 subtitle, 0x2 icon, 0x4 title, 0x8 full rebind
    public long dirtyFlags = -1L;

    /**
     * roots must be non-empty, since roots[0] is read as the main root.
     */
    public MergedItemBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots));
    }
    private MergedItemBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Tagging each root, not only roots[0], lets the binding be found from any of them.
        for (View root : roots) {
            root.setTag(R.id.dataBinding, this);
        }
        invalidateAll();
    }

    // collects the views of every merged root into one bindings array
    private static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots) {
        return ViewDataBinding.mapBindings(bindingComponent, roots, 4, null, null);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to only the full-rebind bit, which every mask in executeBindings()
                // contains.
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
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setIcon(Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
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
        java.lang.String subtitle = mSubtitle;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String title = mTitle;

        // 0xa is icon plus full rebind, 0xc title plus full rebind, 0x9 subtitle plus full rebind.
        // For example, setIcon(d) alone leaves 0x2, and 0x2 & 0xa is nonzero, so imageView gets d
        // and both text views are skipped. A null icon clears the image.
        if ((dirtyFlags & 0xaL) != 0) {
            this.imageView.setImageDrawable(icon);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }
}
