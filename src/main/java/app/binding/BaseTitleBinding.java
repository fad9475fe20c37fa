/*
 * Base for a binding with a button, a label and a click listener variable. The subclass supplies
 * the views and implements setClickListener() to record the listener in mClickListener and
 * schedule a pass; getClickListener() returns the last one stored.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTitleBinding extends BaseBinding {
    public final Button button;
    public final TextView label;
    public android.view.View.OnClickListener mClickListener;

    public BaseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , ImageView image
        , TextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.label = label;
    }
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
