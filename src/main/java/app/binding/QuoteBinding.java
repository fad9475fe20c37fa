/*
 * Abstract binding for one quote card that keeps a favorite icon and two text views. It declares
 * setters for an author string and a Quote, and its getters return mAuthor and mQuote, which stay
 * null until a subclass assigns them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.models.Quote;

public abstract class QuoteBinding extends BaseBinding {
   public static final int NO_ID = 0;
   public final ImageView favoriteIcon;
   public final TextView quoteText;
   public final TextView authorText;
   protected String mAuthor;
   protected Quote mQuote;

   public QuoteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView edit, ImageView share, ImageView favoriteIcon, TextView quoteText, TextView authorText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.favoriteIcon = favoriteIcon;
      this.quoteText = quoteText;
      this.authorText = authorText;
   }

   public abstract void setAuthor(String author);

   public abstract void setQuote(Quote quote);

    public String getAuthor() {
        return mAuthor;
    }

    public Quote getQuote() {
        return mQuote;
    }
}
