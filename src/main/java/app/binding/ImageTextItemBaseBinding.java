/*
 * Abstract holder for an item with an image view and title and subtitle text views, plus three
 * variables (icon, title, subtitle) whose setters subclasses implement and whose getters return
 * the stored fields.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBaseBinding extends BaseBinding {
    /**
     * These stay null until the matching subclass setter stores a value; the getters below return
     * them unchanged.
     */
    protected Drawable mIcon;
    protected String mTitle;
    protected String mSubtitle;
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;

    public ImageTextItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , TextView titleText
        , TextView textView3
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = textView3;
    }

    public abstract void setTitle(String title);

    public abstract void setIcon(Drawable icon);

    public abstract void setSubtitle(String subtitle);

    public Drawable getIcon() {
        return mIcon;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSubtitle() {
        return mSubtitle;
    }
}
