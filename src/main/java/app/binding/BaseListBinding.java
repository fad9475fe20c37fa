/*
 * Base for a list binding that exposes a RecyclerView, a title TextView and a plain View; a
 * subclass finds the three views and passes them in, and the constructor keeps them in final
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListBinding extends BaseBinding {
    public final RecyclerView recyclerView;
    public final TextView tvTitle;
    public final View v;

    public BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView title
        , View v
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvTitle = title;
        this.v = v;
    }
}
