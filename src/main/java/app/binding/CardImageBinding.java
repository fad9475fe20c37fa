/*
 * Declares the bound views of a card (a ConstraintLayout root, an image and a text) together with
 * two bindable values, a string and a drawable. Subclasses implement the two abstract setters, and
 * the getters return the protected fields, which stay null until a setter has stored a value.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding extends BaseBinding {
    public static final int NO_ID = 0;

    protected String mText;
    protected Drawable mImage;
    public final ImageView imageView;
    public final ConstraintLayout root;
    public final TextView textView;
    public CardImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.imageView = imageView;
        this.textView = textView;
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
