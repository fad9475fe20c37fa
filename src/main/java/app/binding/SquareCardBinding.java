package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.views.SquareRelativeLayout;

/**
 * Base for a square image card. Subclasses resolve the three views and implement setLiked for the
 * liked state.
 */
public abstract class SquareCardBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;


    public final CardView cardView;


    public final ImageView imageView;


    public final SquareRelativeLayout container;

    public Boolean liked;

    public SquareCardBinding(Object object, View view, int i, CardView cardView, ImageView imageView,
                                SquareRelativeLayout container) {
        super(object, view, i);
        this.cardView = cardView;
        this.imageView = imageView;
        this.container = container;
    }

    public abstract void setLiked(Boolean bool);
}
