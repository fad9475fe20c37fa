/*
 * Holds final references to a Lottie animation view, a button, a progress bar and three text views
 * of one bound layout, plus a click listener that a concrete subclass assigns. The constructor
 * only stores the views it is given. The listener field stays null until a subclass's
 * setClickListener stores one, and getClickListener returns that field as it is.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedButtonBinding extends BaseBinding {
    protected View.OnClickListener mClickListener;
    public final LottieAnimationView animationView;
    public final Button button;
    public final ProgressBar progressBar;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final TextView primaryText;
    public AnimatedButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, Button button, ProgressBar progressBar, TextView secondaryText, TextView tertiaryText, TextView primaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.button = button;
        this.progressBar = progressBar;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.primaryText = primaryText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
