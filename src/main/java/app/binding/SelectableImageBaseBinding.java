package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * text is the only variable. The shown subclass loads it into imageView as an image source.
 */
public abstract class SelectableImageBaseBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    public String text;
    public final ImageView imageView;

    public SelectableImageBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , ImageView mboundView2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setText(String text);
}
