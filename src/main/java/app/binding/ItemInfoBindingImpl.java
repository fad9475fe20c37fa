/*
 * Binds a title, a subtitle, badge visibility and an icon resource to their views. Each setter
 * stores its value, sets one bit (1 visible, 2 title, 4 icon, 8 subtitle) and requests a rebind;
 * invalidateAll sets bit 16, which every mask in executeBindings includes. executeBindings
 * snapshots and clears the bits, derives the visibility flags, then writes only the views whose
 * bits are set.
 */
package app.binding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;
import app.binding.adapters.BindingAdapters;

import com.velnofen.quotelab.R;

public class ItemInfoBindingImpl extends ItemInfoBinding {
    public long dirtyFlags = -1L;

    public ItemInfoBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, null));
    }

    private ItemInfoBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slots are 0 container, 1 icon, 2 badge, 3 title text and 4 subtitle text; the superclass
        // takes the subtitle before the title, hence slot 4 is passed before slot 3.
        super(_bindingComponent, _root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (RelativeLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[3]);
        this.icon.setTag(null);
        this.badge.setTag(null);
        this.container.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean visible = this.mVisible;
        String title = this.mTitle;
        Integer iconRes = this.mIconRes;
        String subtitle = this.mSubtitle;
        boolean showSubtitle = false;
        // Mask 17 is visible or full refresh; safeUnbox turns a null Boolean into false, so a null
        // mVisible hides the badge just as false does.
        boolean badgeVisible = (dirtyFlags & 17L) != 0L ? ViewDataBinding.safeUnbox(visible) : false;
        long dirty24 = 24L & dirtyFlags;
        int dirty24HasSubtitle;
        // Bits 64 and 32 live only in the local copy: 64 marks a non-null subtitle and 32 a null
        // one, so the emptiness check below runs only when there is a string to test.
        if (dirty24 != 0L) {
            dirty24HasSubtitle = subtitle != null ? 1 : 0;
            if (dirty24 != 0L) {
                if (dirty24HasSubtitle != 0) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
        } else {
            dirty24HasSubtitle = 0;
        }

        // the subtitle is shown only when it is set and not empty
        boolean subtitleNotEmpty = (dirtyFlags & 64L) != 0L ? !(subtitle != null ? subtitle.isEmpty() : false) : false;
        long dirtySubtitle = 24L & dirtyFlags;
        // showSubtitle stays false unless the subtitle changed and is non-null; for example an
        // empty string sets bit 64 but fails the emptiness check, and null sets bit 32, so both
        // cases hide the subtitle view.
        if (dirtySubtitle != 0L && dirty24HasSubtitle != 0) {
            showSubtitle = subtitleNotEmpty;
        }

        // Mask 20 is icon or full refresh; a null resource clears the image, otherwise the id is
        // unboxed and resolved against the icon view's own context.
        if ((dirtyFlags & 20L) != 0L) {
            ImageView iconView = icon;
            if (iconRes != null) {
                Context context = iconView.getContext();
                int iconId = iconRes;
                iconView.setImageDrawable(ContextCompat.getDrawable(context, iconId));
            } else {
                iconView.setImageDrawable(null);
            }
        }
        if ((dirtyFlags & 17L) != 0L) {
            BindingAdapters.setVisible(this.badge, badgeVisible);
        }
        // Visibility is applied before the text, and the text is still written while hidden, so a
        // null subtitle also clears any earlier text.
        if (dirtySubtitle != 0L) {
            BindingAdapters.setVisible(this.subtitleText, showSubtitle);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        // Mask 18 is title or full refresh.
        if ((dirtyFlags & 18L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public void setIconRes(Integer iconRes) {
        this.mIconRes = iconRes;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(9);
        this.requestRebind();
    }

    @Override
    public void setVisible(Boolean visible) {
        this.mVisible = visible;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(15);
        this.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(26);
        this.requestRebind();
    }
}
