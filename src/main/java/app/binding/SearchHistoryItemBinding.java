/*
 * Binds a search history row to one SearchResult: its title goes into the text view and its type
 * picks the icon. setItem sets bit 1 and invalidateAll() sets bit 2. executeBindings() takes and
 * clears the bits under a lock and updates both views when either is set. A result of type
 * SEARCH_RESULT gets the search icon; any other type, and a null item, get the history icon.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.R;
import com.velnofen.quotelab.models.SearchResultType;

import androidx.appcompat.content.res.AppCompatResources;
import app.model.SearchResult;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchHistoryItemBinding extends AbstractImageBinding {

    public long dirtyFlags = -1;
    public final TextView textView;

    public SearchHistoryItemBinding(DataBindingComponent bindingComponent, View view) {
        // No id map is passed: the three slots are the root, the image view and the text view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private SearchHistoryItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1]);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // textView is kept by this class rather than the superclass and comes from slot 2.
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        String text;
        boolean isSearchResult;
        Drawable drawable;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchResult item = this.mItem;
        // Example: after setItem(null) flags is 1, type stays null and isSearchResult is false, so
        // the history icon is shown and the text is cleared.
        if ((flags & 3) != 0) {
            String title;
            SearchResultType type = null;
            if (item != null) {
                type = item.getType();
                title = item.getTitle();
            } else {
                title = null;
            }
            isSearchResult = type == SearchResultType.SEARCH_RESULT;
            if ((flags & 3) != 0) {
                if (isSearchResult) {
                    flags |= 8;
                } else {
                    flags |= 4;
                }
            }
            // The drawable is looked up from the image view's context on every pass that runs this
            // group.
            Drawable icon = isSearchResult ? AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_search_24) : AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_history_24);
            text = title;
            drawable = icon;
        } else {
            drawable = null;
            text = null;
            isSearchResult = false;
        }
        if ((flags & 3) != 0) {
            this.imageView.setImageDrawable(drawable);
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Marks a full rebind. The constructor calls it, so the first executeBindings() fills both views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setItem(SearchResult searchResult) {
        this.mItem = searchResult;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }
}
