/*
 * Base binding for the settings screen. It keeps four clickable constraint layouts, a header icon,
 * three rows and four included IconLabelBinding items; the remaining image and text parameters are
 * only passed through. The PrefsStore item and the click listener have abstract setters.
 * SettingsBinding implements each setter by storing the field, raising a dirty bit and requesting
 * a rebind. The getters return the stored fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.backgrounds.PrefsStore;

public abstract class AbstractSettingsBinding extends BaseBinding {

    public final ImageView icon;
    /**
     * The four IconLabelBinding fields are bindings of included layouts. SettingsBinding registers
     * each one as a contained binding and drives its invalidation, pending checks and execution.
     */
    public final IconLabelBinding contactItem;
    public final RelativeLayout contactRow;
    public final RelativeLayout moreAppsRow;
    public final RelativeLayout rateRow;
    public final IconLabelBinding moreAppsItem;
    public final IconLabelBinding rateItem;
    public final IconLabelBinding shareItem;

    // variables
    protected PrefsStore mItem;
    /**
     * SettingsBinding wraps this in one delegate that it attaches to every clickable view.
     */
    protected View.OnClickListener mClickListener;

    public final ConstraintLayout contactLayout;
    public final ConstraintLayout moreAppsLayout;
    public final ConstraintLayout rateLayout;
    public final ConstraintLayout shareLayout;

    /**
     * The container, the seven plain ImageView parameters other than icon, and the four TextView
     * parameters are not kept in fields.
     */
    public AbstractSettingsBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout container, ConstraintLayout contactLayout, ConstraintLayout moreAppsLayout, ConstraintLayout rateLayout, ConstraintLayout shareLayout, ImageView imageView, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView ivFacebook, ImageView ivInstagram, ImageView ivPinterest, ImageView icon, IconLabelBinding contactItem, RelativeLayout contactRow, RelativeLayout moreAppsRow, RelativeLayout rateRow, IconLabelBinding moreAppsItem, IconLabelBinding rateItem, IconLabelBinding shareItem, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(bindingComponent, root, localFieldCount);
        this.contactLayout = contactLayout;
        this.moreAppsLayout = moreAppsLayout;
        this.rateLayout = rateLayout;
        this.shareLayout = shareLayout;
        this.icon = icon;
        this.contactItem = contactItem;
        this.contactRow = contactRow;
        this.moreAppsRow = moreAppsRow;
        this.rateRow = rateRow;
        this.moreAppsItem = moreAppsItem;
        this.rateItem = rateItem;
        this.shareItem = shareItem;
    }

    public abstract void setItem(PrefsStore prefsStore);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public PrefsStore getItem() {
        return mItem;
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
