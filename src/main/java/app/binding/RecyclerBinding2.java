/*
 * Base binding that holds a RecyclerView and one more view, both stored by the constructor after
 * BaseBinding receives the object, root view and field count.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends BaseBinding {
    public final RecyclerView recyclerView;
    public final View extraView;

    public RecyclerBinding2(Object obj, View view, int localFieldCount, RecyclerView recyclerView, View view2) {
        super(obj, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.extraView = view2;
    }
}
