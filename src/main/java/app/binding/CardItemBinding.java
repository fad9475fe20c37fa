/*
 * Base binding for a quote card item, holding a delete icon, a width-controller container, the
 * card, a stroked label and a border view, plus a static inflate helper. The constructor stores
 * its view arguments by position. icon becomes ivDelete, container becomes
 * layoutRightWidthController, card becomes quoteContainer and divider becomes viewBorder.
 */
package app.binding;

import com.velnofen.quotelab.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.views.StrokeTextView;

public abstract class CardItemBinding extends BaseBinding {

    public static final int NONE;

    public final ImageView ivDelete;
    public final RelativeLayout layoutRightWidthController;
    public final CardView quoteContainer;
    public final StrokeTextView label;
    public final View viewBorder;

    static {
        NONE = 0;
    }

    public CardItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, RelativeLayout container, CardView card, StrokeTextView label, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.ivDelete = icon;
        this.layoutRightWidthController = container;
        this.quoteContainer = card;
        this.label = label;
        this.viewBorder = divider;
    }

    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates view_quotelab_text with the default binding component. The generic result is
        // cast to the return type, so the layout's generated binding must be a CardItemBinding, or
        // the call throws ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_quotelab_text, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
