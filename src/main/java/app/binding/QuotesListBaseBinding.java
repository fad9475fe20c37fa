/*
 * Abstract holder for the home screen's views, among them an ad banner, an error view, a progress
 * bar, a swipe-refresh container and a RecyclerView, kept in final fields, with a click listener
 * as its one variable. Subclasses implement setClickListener, getClickListener returns the stored
 * listener, and the static inflate builds the binding from R.layout.fragment_home.
 */
package app.binding;

import com.velnofen.quotelab.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;
import com.velnofen.quotelab.views.ErrorView;

public abstract class QuotesListBaseBinding extends BaseBinding {
    public static final int defaultFlag = 0;
    protected View.OnClickListener mClickListener;
    public final Button button;
    public final AdView adView;
    public final ErrorView errorView;
    public final ImageView imageView;
    public final ImageView shareImageView;
    public final ProgressBar pbLoading;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Several parameters share a type, such as imageView and shareImageView, so swapping them at a
     * call site would compile and bind the wrong views.
     */
    public QuotesListBaseBinding(Object bindingComponent, View root, int localFieldCount
        , Button button
        , AdView adView
        , ErrorView errorView
        , ImageView imageView
        , ImageView shareImageView
        , ProgressBar progressBar
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
        , TextView textView
        , ConstraintLayout titleLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.adView = adView;
        this.errorView = errorView;
        this.imageView = imageView;
        this.shareImageView = shareImageView;
        this.pbLoading = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * The result of inflateInternal is cast to this class, so a layout registered with a different
     * binding class fails with ClassCastException here.
     */
    public static QuotesListBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
