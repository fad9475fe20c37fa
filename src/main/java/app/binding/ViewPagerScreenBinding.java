/*
 * Abstract binding base for a pager screen with an action button, two icons, a no-internet
 * animation, a progress bar, three text views and a ViewPager2. It keeps four variables: heading,
 * subtitle, click listener and a LoadState. Each getter returns its stored field, while the
 * setters are left to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.velnofen.quotelab.models.LoadState;

public abstract class ViewPagerScreenBinding extends BaseBinding {


    public final Button actionButton;


    public final ImageView leftIcon;


    public final ImageView ivErrorIcon;


    public final LottieAnimationView lottieNoInternet;


    public final ProgressBar progressBar;


    public final TextView titleView;


    public final TextView subtitleView;


    public final TextView footerView;


    public final ViewPager2 pager;

    protected String mHeading;

    protected String mSubtitle;

    protected View.OnClickListener mClickListener;

    /**
     * The screen's load state.
     */
    protected LoadState mState;

    /**
     * The rightIcon argument is stored in ivErrorIcon; each other view goes to the field matching
     * its parameter.
     */
    public ViewPagerScreenBinding(Object object, View view, int i, Button actionButton, ImageView leftIcon, ImageView
            rightIcon, LottieAnimationView animationView, ProgressBar progressBar, TextView titleView,
                                     TextView subtitleView, TextView footerView, ViewPager2 pager) {
        super(object, view, i);
        this.actionButton = actionButton;
        this.leftIcon = leftIcon;
        this.ivErrorIcon = rightIcon;
        this.lottieNoInternet = animationView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.pager = pager;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setHeading(String str);

    public abstract void setState(LoadState loadState);

    public abstract void setSubtitle(String str);

    public String getHeading() {
        return mHeading;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public LoadState getState() {
        return mState;
    }
}
