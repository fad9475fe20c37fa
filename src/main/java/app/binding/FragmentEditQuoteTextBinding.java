/*
 * Abstract binding for the quote text editor: it holds the editor's views, and a single click
 * listener that subclasses apply to them. inflate builds the concrete binding for
 * fragment_edit_quote_text through the default data binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.R;

/**
 * The quote text editor: quote and author fields, and six image buttons that share one click listener.
 */
public abstract class FragmentEditQuoteTextBinding extends BaseBinding {
    public final EditText etAuthor;
    public final EditText etQuote;
    public final ImageView ivClose;
    public final ImageView ivClear;
    public final ImageView ivShuffle;
    public final ImageView ivDone;
    public final ImageView ivFavoriteQuotes;
    /**
     * These two fields keep their layout ids as names.
     */
    public final ImageView imageButton6;
    public final View view2;

    /**
     * Stored by the subclass's setClickListener and returned unchanged by getClickListener.
     */
    protected View.OnClickListener mClickListener;

    /**
     * Subclasses must pass the views in this parameter order, which differs from the field
     * declaration order.
     */
    protected FragmentEditQuoteTextBinding(Object bindingComponent, View root, int localFieldCount, EditText etAuthor,
            EditText etQuote, ImageView ivFavoriteQuotes, ImageView ivClear, ImageView ivClose, ImageView ivShuffle,
            ImageView imageButton6, ImageView ivDone, View view2) {
        super(bindingComponent, root, localFieldCount);
        this.etAuthor = etAuthor;
        this.etQuote = etQuote;
        this.ivFavoriteQuotes = ivFavoriteQuotes;
        this.ivClear = ivClear;
        this.ivClose = ivClose;
        this.ivShuffle = ivShuffle;
        this.imageButton6 = imageButton6;
        this.ivDone = ivDone;
        this.view2 = view2;
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Each subclass decides which views receive the listener.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    public static FragmentEditQuoteTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The mapper picks the concrete subclass by layout id; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_quote_text, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
