/*
 * Holds two buttons of one layout and a click listener shared by both; the setter is abstract, and
 * the getter returns the stored listener, which is null until a subclass sets it.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding extends BaseBinding {
    protected View.OnClickListener mClickListener;
    public final Button firstButton;
    public final Button secondButton;
    public TwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button firstButton, Button secondButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
