package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.velnofen.quotelab.models.SubCategory;

/**
 * Base binding for the main screen: search field and icons, toolbar buttons, list, ad banner,
 * empty-state text and overlay.
 */
public abstract class AbstractMainBinding extends ViewDataBinding {

    public final AdView adView;
    public final EditText searchField;
    public final ImageView searchIcon;
    public final ImageView backButton;
    public final ImageView clearButton;
    public final ImageView menuButton;
    public final ImageView shareButton;
    public final RelativeLayout container;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView emptyText;
    public final View overlay;

    /**
     * Boxed, so it may be null as well as true or false.
     */
    public Boolean loading;
    public View.OnClickListener clickListener;
    public SubCategory subCategory;

    /**
     * Arguments must keep this order. Subclasses pass array slots by position, so swapping two
     * views of the same type still compiles.
     */
    public AbstractMainBinding(Object bindingComponent, View root, int localFieldCount, AdView adView, EditText searchField, ImageView searchIcon, ImageView backButton, ImageView clearButton, ImageView menuButton, ImageView shareButton, NestedScrollView scrollView0, RelativeLayout container, RecyclerView recyclerView, TextView titleText, TextView emptyText, View overlay) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.searchField = searchField;
        this.searchIcon = searchIcon;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.menuButton = menuButton;
        this.shareButton = shareButton;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.overlay = overlay;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
    public abstract void setSubCategory(SubCategory subCategory);
    public abstract void setLoading(Boolean loading);

}
