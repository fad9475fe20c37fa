/*
 * Holds the RecyclerView of a toolbar-and-list layout; the constructor also receives the toolbar
 * but keeps only the list in a field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnofen.quotelab.views.QuotelabToolbar;

public abstract class RecyclerBinding extends BaseBinding {
    public final RecyclerView recyclerView;
    public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, QuotelabToolbar tool) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
