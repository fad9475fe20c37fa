/*
 * Base binding for a layout that shows one SearchResult in an ImageView. Writing the result is
 * left to the subclass's setItem, and getItem returns mItem as that setter last stored it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.model.SearchResult;

public abstract class AbstractImageBinding extends BaseBinding {

    public static final int NONE;

    public final ImageView imageView;

    protected SearchResult mItem;

    static {
        NONE = 0;
    }

    public AbstractImageBinding(Object bindingComponent, View root, int localFieldCount,
                                ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setItem(SearchResult item);

    public SearchResult getItem() {
        return mItem;
    }
}
