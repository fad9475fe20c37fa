/*
 * Abstract binding base for the selectable color item layout, keeping its card, image view and
 * square container and a liked flag whose setter a subclass implements. inflate() builds it
 * through the data binding library with the default binding component.
 */
package app.binding;

import com.velnofen.quotelab.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.views.SquareRelativeLayout;

public abstract class SquareCardBinding extends BaseBinding {

    public static final int DEFAULT_VALUE = 0;


    public final CardView colorContainer;


    public final ImageView imageView;


    public final SquareRelativeLayout container;

    /**
     * Read back through getLiked(); setLiked is left to a subclass.
     */
    protected Boolean mLiked;

    public SquareCardBinding(Object object, View view, int i, CardView cardView, ImageView imageView,
                                SquareRelativeLayout container) {
        super(object, view, i);
        this.colorContainer = cardView;
        this.imageView = imageView;
        this.container = container;
    }

    public abstract void setLiked(Boolean bool);

    public Boolean getLiked() {
        return mLiked;
    }

    /**
     * Inflates R.layout.item_selectable_color under root, attaching it only when attachToRoot is
     * true.
     */
    public static SquareCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_selectable_color, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
