/*
 * Base binding that holds an icon drawable and a label string for subclasses to bind, with
 * abstract setters and plain getters. Only the first ImageView argument is stored; the second is
 * not kept.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends BaseBinding {
    public Drawable mIcon;
    public String mLabel;
    public final ImageView imageView;

    public IconLabelBinding(Object obj, View view, int localFieldCount, ImageView imageView, ImageView imageView2) {
        super(obj, view, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setIcon(Drawable drawable);

    public abstract void setLabel(String str);

    public Drawable getIcon() {
        return mIcon;
    }

    public String getLabel() {
        return mLabel;
    }
}
