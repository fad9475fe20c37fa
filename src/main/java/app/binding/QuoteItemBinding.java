/*
 * Abstract binding for an item with primary and secondary text views and one bindable Quote. A
 * subclass implements setQuote to record and apply it, and getQuote returns the stored value,
 * possibly null.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.models.Quote;

public abstract class QuoteItemBinding extends BaseBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final TextView textPrimary;

  @NonNull
  public final TextView textSecondary;

  @Bindable
  public Quote mQuote;

  public QuoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textPrimary, TextView textSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
  }

  public abstract void setQuote(@Nullable Quote quote);

    public Quote getQuote() {
        return mQuote;
    }
}
