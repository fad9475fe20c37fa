/*
 * Binding for a settings row with an icon. setIcon and setLabel store a value, mark its bit and
 * request a rebind; executeBindings applies only the parts whose bits are set. The constructor
 * maps the views by index, passes both images to IconLabelBinding, keeps the label text itself and
 * schedules a first full rebind.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velnofen.quotelab.R;

/**
 * Binds item_settings_with_icon: icon into imageView, label into the text. Dirty bits: 1 icon, 2 label, 4 full
 * rebind.
 */
public class SettingsWithIconBinding extends IconLabelBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the two images are found by id; slot 1, the label, is not listed here.
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.imageView2, 3);
    }

    private final TextView labelView;
    public long dirtyFlags = -1L;

    public SettingsWithIconBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SettingsWithIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[3]);
        // Slot 1 is kept here because only this class writes the label.
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets only the full-rebind bit, so the first pass writes both icon and label, null until
        // set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 5 is the icon bit or the full-rebind bit. After only setLabel, flags is 2, so this
        // is skipped.
        if ((flags & 5L) != 0L) {
            this.imageView.setImageDrawable(this.mIcon);
        }
        // Mask 6 is the label bit or the full-rebind bit; the same label-only pass (2 & 6 = 2)
        // updates the text.
        if ((flags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.labelView, this.mLabel);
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setIcon(Drawable icon) {
        this.mIcon = icon;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Property ids 8 and 26 tell observers of this binding which variable changed.
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.mLabel = label;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }
}
