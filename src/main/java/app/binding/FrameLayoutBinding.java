/*
 * Abstract binding base that keeps the layout's FrameLayout as container and leaves storing and
 * applying the click listener to a subclass's setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends BaseBinding {


    public final FrameLayout container;

    public FrameLayoutBinding(Object object, View view, int i, FrameLayout frameLayout) {
        super(object, view, i);
        this.container = frameLayout;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
