/*
 * Declares an icon image and a label text view plus a bindable string and drawable; the setters
 * are abstract, and the getters return the protected fields, which are null until a subclass
 * setter stores something.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends BaseBinding {
    public static final int NO_ID = 0;

    protected String mText;
    protected Drawable mImage;
    public final ImageView icon;
    public final TextView label;
    public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    public abstract void setImage(Drawable image);

    public abstract void setText(String text);

    public String getText() {
        return mText;
    }

    public Drawable getImage() {
        return mImage;
    }
}
