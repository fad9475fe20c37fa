/*
 * Base for a binding whose one exposed view is a LinearLayout, kept as viewMore; inflate() builds
 * it from R.layout.snippet_view_more_images with the default binding component.
 */
package app.binding;

import com.velnofen.quotelab.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseIconBinding extends BaseBinding {
    public final LinearLayout viewMore;
    public static final int DEFAULT_FLAG = 0x0;

    /**
     * The parameter named root is the LinearLayout found by the subclass, not the _root view
     * handed to the superclass.
     */
    public BaseIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout root
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewMore = root;
    }

    public static BaseIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.snippet_view_more_images, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
