/*
 * Abstract binding for a quote-editing form that keeps a save button, three text inputs and a
 * progress bar. It declares abstract setters for a loading flag and a click handler. The getters
 * return the protected fields mLoading and mClickHandler, which stay null until a subclass assigns
 * them.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.views.QuotelabToolbar;

public abstract class EditQuoteBinding extends BaseBinding {
   public final Button saveButton;
   public final EditText etAuthor;
   public final EditText etEmail;
   public final EditText etQuote;
   public final ProgressBar progress;
   protected Boolean mLoading;
   protected View.OnClickListener mClickHandler;

   public EditQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount, Button saveButton, EditText titleInput, EditText bodyInput, EditText authorInput, ProgressBar progress, ScrollView scrollView, QuotelabToolbar toolbar) {
      super(_bindingComponent, _root, _localFieldCount);
      this.saveButton = saveButton;
      // Inputs are stored by argument position: the fifth argument goes to etAuthor, the sixth to
      // etEmail and the seventh to etQuote.
      this.etAuthor = titleInput;
      this.etEmail = bodyInput;
      this.etQuote = authorInput;
      this.progress = progress;
   }

   public abstract void setOnClick(View.OnClickListener clickHandler);

   public abstract void setLoading(Boolean loading);

    public Boolean getLoading() {
        return mLoading;
    }

    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }
}
