/*
 * Declares a layout showing two text views for an OpenSource item and holding a click listener.
 * The setters for the item and the listener are abstract, and the getters return the stored
 * fields, which are null until set. inflate builds the binding from R.layout.item_open_source
 * using the default binding component.
 */
package app.binding;

import com.velnofen.quotelab.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.OpenSource;

public abstract class QuoteDetailBinding extends BaseBinding {
    public static final int NO_ID = 0;

    protected View.OnClickListener mClickListener;
    /**
     * Holds whatever setQuote last received; the text views read from it only during
     * executeBindings.
     */
    protected OpenSource mQuote;
    public final TextView authorText;
    public final TextView titleText;
    public QuoteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView authorText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorText = authorText;
        this.titleText = titleText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setQuote(OpenSource quote);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public OpenSource getQuote() {
        return mQuote;
    }

    public static QuoteDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_open_source, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
