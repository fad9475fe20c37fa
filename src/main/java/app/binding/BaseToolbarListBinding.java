/*
 * Base for a binding around a RecyclerView; the subclass passes in the views it found, and the
 * constructor keeps the RecyclerView in a final field for callers.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnofen.quotelab.views.QuotelabToolbar;

public abstract class BaseToolbarListBinding extends BaseBinding {
    public final RecyclerView recyclerView;

    public BaseToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , QuotelabToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
