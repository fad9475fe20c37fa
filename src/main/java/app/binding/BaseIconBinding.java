package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the icon layout. root is the LinearLayout in slot 0, the layout's own root view.
 */
public abstract class BaseIconBinding extends ViewDataBinding {
    public final LinearLayout root;
    public static final int DEFAULT_FLAG = 0x0;

    public BaseIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout root
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
}
