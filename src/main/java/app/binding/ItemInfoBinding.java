/*
 * Declares a layout with an icon, a badge, a title, a subtitle and their RelativeLayout container,
 * plus four bindable values: title, subtitle, a Boolean visibility and an Integer drawable
 * resource. Subclasses implement the setters, and the getters return the stored objects, which may
 * be null. The static inflate method inflates R.layout.item_options through the default binding
 * component and returns the binding created for it.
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

public abstract class ItemInfoBinding extends BaseBinding {
    public static final int NO_ID = 0;

    protected String mTitle;
    protected String mSubtitle;
    protected Boolean mVisible;
    protected Integer mIconRes;
    public final ImageView badge;
    public final RelativeLayout container;
    public final ImageView icon;
    public final TextView subtitleText;
    public final TextView titleText;
    public ItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, ImageView badge, RelativeLayout container, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.badge = badge;
        this.container = container;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setSubtitle(String subtitle);

    public abstract void setIconRes(Integer iconRes);

    public abstract void setVisible(Boolean visible);

    public abstract void setTitle(String title);

    public String getTitle() {
        return mTitle;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public Boolean isVisible() {
        return mVisible;
    }

    public Integer getIconRes() {
        return mIconRes;
    }

    /**
     * attachToRoot is passed straight through, so with true the inflated view is added to root at
     * once; with false root is only used as the parent when the view is inflated.
     */
    public static ItemInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_options, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
