/*
 * Abstract holder for a button and a RecyclerView, with a click listener variable that subclasses
 * store through setClickListener and getClickListener reads back.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends BaseBinding {
    /**
     * Null until a subclass's setClickListener assigns it.
     */
    protected View.OnClickListener mClickListener;
    public final Button button;
    public final RecyclerView recyclerView;

    public ListBaseBinding(Object bindingComponent, View root, int localFieldCount
        , Button button
        , ImageView imageView
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Returns the stored listener as is, without wrapping it.
     */
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
