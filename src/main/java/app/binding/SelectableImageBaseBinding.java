/*
 * Abstract holder for an image item bound to one text variable, with a static inflate that builds
 * the binding from R.layout.item_vertical_image; subclasses implement setText, and getText returns
 * the stored value.
 */
package app.binding;

import com.velnofen.quotelab.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SelectableImageBaseBinding extends BaseBinding {
    public static final int defaultFlag = 0;
    /**
     * Null until a subclass's setText stores a value; getText returns it unchanged.
     */
    protected String mText;
    public final ImageView imageView;

    public SelectableImageBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , ImageView mboundView2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setText(String text);

    public String getText() {
        return mText;
    }

    public static SelectableImageBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_vertical_image, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
