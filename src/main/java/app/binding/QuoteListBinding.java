/*
 * Abstract binding for a list screen with a progress bar and a RecyclerView. It carries two
 * bindable values, a LoadState and a loading flag, which are set through abstract setters and read
 * back through getters.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnofen.quotelab.models.LoadState;
import com.velnofen.quotelab.views.QuotelabToolbar;

public abstract class QuoteListBinding extends BaseBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public LoadState mQuoteList;

  @Bindable
  public Boolean mLoading;

  public QuoteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView recyclerView, QuotelabToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setQuoteList(@Nullable LoadState quoteList);

  public abstract void setLoading(@Nullable Boolean loading);

    public LoadState getQuoteList() {
        return mQuoteList;
    }

    /**
     * Returns the boxed value as stored, so it is null until a value is assigned. Unboxing it into
     * a boolean without a null check would throw.
     */
    public Boolean isLoading() {
        return mLoading;
    }
}
