/*
 * Base binding for the main screen, holding the search field, the clear and social icons, the
 * result list, the title, the empty-result text, the overlay and the ad view, which a subclass
 * resolves and hands in. Three bound variables have abstract setters: the loading flag, the click
 * listener and the subcategory. Their getters return the protected fields without any fallback.
 */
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

public abstract class AbstractMainBinding extends BaseBinding {

    public final AdView adView;
    public final EditText etSearch;
    public final ImageView ivClearSearchText;
    public final ImageView ivFacebook;
    public final ImageView ivInstagram;
    public final ImageView ivPinterest;
    public final ImageView ivTwitter;
    public final RelativeLayout container;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView tvNoSuchResult;
    public final View overlay;

    /**
     * Boxed, so null means no loading state has been bound yet; getLoading returns it as is.
     */
    protected Boolean mLoading;
    protected View.OnClickListener mClickListener;
    protected SubCategory mSubCategory;

    /**
     * Arguments are stored by position, not by name. searchIcon becomes ivClearSearchText, and
     * backButton, clearButton, menuButton and shareButton fill ivFacebook, ivInstagram,
     * ivPinterest and ivTwitter in that order.
     */
    public AbstractMainBinding(Object bindingComponent, View root, int localFieldCount, AdView adView, EditText searchField, ImageView searchIcon, ImageView backButton, ImageView clearButton, ImageView menuButton, ImageView shareButton, NestedScrollView scrollView0, RelativeLayout container, RecyclerView recyclerView, TextView titleText, TextView emptyText, View overlay) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.etSearch = searchField;
        this.ivClearSearchText = searchIcon;
        this.ivFacebook = backButton;
        this.ivInstagram = clearButton;
        this.ivPinterest = menuButton;
        this.ivTwitter = shareButton;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.tvNoSuchResult = emptyText;
        this.overlay = overlay;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
    public abstract void setSubCategory(SubCategory subCategory);
    public abstract void setLoading(Boolean loading);

    public Boolean getLoading() {
        return mLoading;
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public SubCategory getSubCategory() {
        return mSubCategory;
    }
}
