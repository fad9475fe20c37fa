package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.views.StrokeTextView;

/**
 * Base binding for a card item: an icon, a stroked label, a divider, the card and its
 * RelativeLayout container.
 */
public abstract class CardItemBinding extends ViewDataBinding {

    public static final int NONE;

    public final ImageView icon;
    public final RelativeLayout container;
    public final CardView card;
    public final StrokeTextView label;
    public final View divider;

    static {
        // Assigned in the static block, so NONE is not a compile-time constant and is read at run
        // time.
        NONE = 0;
    }

    public CardItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, RelativeLayout container, CardView card, StrokeTextView label, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.card = card;
        this.label = label;
        this.divider = divider;
    }

}
