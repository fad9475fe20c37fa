package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for the welcome layout. Keeps the background, five feature rows, root layout, welcome text
 * and view; mClickListener holds the last listener set.
 */
public abstract class BaseWelcomeBinding extends ViewDataBinding {
    public final ImageView backgroundImage;
    public final LinearLayout feature1Layout;
    public final LinearLayout feature2Layout;
    public final LinearLayout feature3Layout;
    public final LinearLayout feature4Layout;
    public final LinearLayout feature5Layout;
    public final RelativeLayout rootLayout;
    public final TextView welcomeText;
    public final View view;
    public android.view.View.OnClickListener mClickListener;

    /**
     * The order must match the slot casts in WelcomeBinding. Five parameters share the
     * LinearLayout type, so a swap would still compile.
     */
    public BaseWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backgroundImage
        , CircleImageView ivAppIcon
        , LinearLayout feature1Layout
        , LinearLayout feature2Layout
        , LinearLayout feature3Layout
        , LinearLayout feature4Layout
        , LinearLayout feature5Layout
        , RelativeLayout rootLayout
        , TextView welcomeText
        , View view
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.feature1Layout = feature1Layout;
        this.feature2Layout = feature2Layout;
        this.feature3Layout = feature3Layout;
        this.feature4Layout = feature4Layout;
        this.feature5Layout = feature5Layout;
        this.rootLayout = rootLayout;
        this.welcomeText = welcomeText;
        this.view = view;
    }
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
}
