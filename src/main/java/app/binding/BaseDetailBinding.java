/*
 * Declares the views and state of a row with an icon and a label. A subclass finds the three views
 * and passes them to the constructor, and implements the abstract setters to record a value and
 * schedule a binding pass. The getters return whatever was last stored. inflate() builds a binding
 * from R.layout.item_language.
 */
package app.binding;

import com.velnofen.quotelab.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the detail row. mFlag and mText hold the last values given to their setters,
 * and the subclass reads them in executeBindings().
 */
public abstract class BaseDetailBinding extends BaseBinding {
    public final ImageView icon;
    public final RelativeLayout container;
    public final TextView label;
    public static final int DEFAULT_FLAG = 0x0;
    public Boolean mFlag;
    public String mText;

    public BaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , RelativeLayout container
        , TextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.label = label;
    }
    public abstract void setFlag(Boolean FlagValue);
    public abstract void setText(String TextValue);

    public Boolean getFlag() {
        return mFlag;
    }

    public String getText() {
        return mText;
    }

    /**
     * Delegates to inflateInternal with R.layout.item_language and the default binding component;
     * attachToRoot decides whether the inflated view is added to root.
     */
    public static BaseDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_language, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
