/*
 * Abstract holder for a button and three text views, each stored once in a final field, plus a
 * click listener that subclasses store through setClickListener and getClickListener reads back.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionTextBaseBinding extends BaseBinding {
    /**
     * Null until a subclass's setClickListener stores a listener; getClickListener returns it
     * unchanged.
     */
    protected View.OnClickListener mClickListener;
    public final Button button;
    public final TextView nameText;
    public final TextView descriptionText;
    public final TextView countText;

    public ActionTextBaseBinding(Object bindingComponent, View root, int localFieldCount
        , Button imageView
        , TextView textView
        , TextView textView2
        , TextView textView3
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = imageView;
        this.nameText = textView;
        this.descriptionText = textView2;
        this.countText = textView3;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
