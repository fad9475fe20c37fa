/*
 * Abstract binding base holding an icon view and a text view plus a text variable; the setter is
 * left to a subclass, and getText() returns mText.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextIconItemBinding extends BaseBinding {

    public static final int DEFAULT_VALUE = 0;


    public final AppCompatImageView iconView;


    public final AppCompatTextView textView;

    protected String mText;

    public TextIconItemBinding(Object object, View view, int i, AppCompatImageView appCompatImageView,
                                  AppCompatTextView appCompatTextView) {
        super(object, view, i);
        this.iconView = appCompatImageView;
        this.textView = appCompatTextView;
    }

    public abstract void setText(String str);

    public String getText() {
        return mText;
    }
}
