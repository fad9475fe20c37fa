/*
 * Base for a welcome screen binding: a subclass finds the views, the constructor keeps them in
 * final fields, and setClickListener() is left to the subclass, whose stored listener
 * getClickListener() returns.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BaseWelcomeBinding extends BaseBinding {
    public final ImageView buNext;
    public final LinearLayout layoutFeature1;
    public final LinearLayout layoutFeature2;
    public final LinearLayout layoutFeature3;
    public final LinearLayout layoutFeature4;
    public final LinearLayout layoutFeature5;
    public final RelativeLayout layoutPrivacyPolicy;
    public final TextView welcomeText;
    public final View view;
    /**
     * Holds the listener last recorded by the subclass's setClickListener().
     */
    public android.view.View.OnClickListener mClickListener;

    /**
     * Field names differ from parameter names: buNext receives the view passed as backgroundImage,
     * and layoutPrivacyPolicy receives the one passed as rootLayout. A subclass must order its
     * arguments by parameter position, not by field name.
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
        this.buNext = backgroundImage;
        this.layoutFeature1 = feature1Layout;
        this.layoutFeature2 = feature2Layout;
        this.layoutFeature3 = feature3Layout;
        this.layoutFeature4 = feature4Layout;
        this.layoutFeature5 = feature5Layout;
        this.layoutPrivacyPolicy = rootLayout;
        this.welcomeText = welcomeText;
        this.view = view;
    }
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
