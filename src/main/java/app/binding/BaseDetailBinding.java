package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the detail row. mFlagValue and mTextValue hold the last values given to their setters,
 * and the subclass reads them in c().
 */
public abstract class BaseDetailBinding extends ViewDataBinding {
    public final ImageView icon;
    public final RelativeLayout container;
    public final TextView label;
    public static final int DEFAULT_FLAG = 0x0;
    public Boolean mFlagValue;
    public String mTextValue;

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
    public abstract void setFlagValue(Boolean FlagValue);
    public abstract void setTextValue(String TextValue);
}
