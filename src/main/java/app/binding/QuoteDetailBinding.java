package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.OpenSource;

public abstract class QuoteDetailBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    /**
     * Read by executeBindings. Change it through setClickListener, for the same reason as quote.
     */
    public View.OnClickListener clickListener;
    /**
     * Read by executeBindings. Change it through setQuote, because assigning the field alone sets
     * no dirty bit and the texts stay stale.
     */
    public OpenSource quote;
    public final TextView authorText;
    public final TextView titleText;
    public QuoteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView authorText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorText = authorText;
        this.titleText = titleText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setQuote(OpenSource quote);

}
