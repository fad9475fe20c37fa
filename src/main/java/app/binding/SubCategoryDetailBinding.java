/*
 * Binds a sub category detail screen to a click listener, a loading flag and a SubCategory. The
 * setters set bits 1, 2 and 4, and invalidateAll() sets 8. executeBindings() snapshots the bits
 * under a lock and updates the listener, loading and sub category groups whose masks, 9, 10 and
 * 12, match. The sub category drives the profile image, the title, the bio text and the visibility
 * of four social icons; loading only toggles container visibility. Five icons share one forwarding
 * click listener.
 */
package app.binding;

import android.os.Build;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.velnofen.quotelab.R;
import com.velnofen.quotelab.models.SubCategory;

import de.hdodenhof.circleimageview.CircleImageView;
import app.binding.adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SubCategoryDetailBinding extends AbstractMainBinding {

    /**
     * Six views found by id go into slots 10 to 15 of the 16-slot bindings array.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.v, 10);
        viewIdToIndex.put(R.id.nestedScrollView, 11);
        viewIdToIndex.put(R.id.etSearch, 12);
        viewIdToIndex.put(R.id.tvNoSuchResult, 13);
        viewIdToIndex.put(R.id.rvQuotes, 14);
        viewIdToIndex.put(R.id.adView, 15);
    }

    public SubCategoryClickListener clickForwarder;
    public long dirtyFlags = -1L;
    /**
     * These two views are kept by this class rather than the superclass and come from slots 1 and
     * 2.
     */
    public final CircleImageView profileImage;
    public final TextView categoryTitle;

    public SubCategoryDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, viewIdToIndex));
    }

    private SubCategoryDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AdView) bindings[15], (EditText) bindings[12], (ImageView) bindings[9], (ImageView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[7], (ImageView) bindings[6], (NestedScrollView) bindings[11], (RelativeLayout) bindings[8], (RecyclerView) bindings[14], (TextView) bindings[3], (TextView) bindings[13], (View) bindings[10]);
        this.ivClearSearchText.setTag(null);
        this.ivFacebook.setTag(null);
        this.ivInstagram.setTag(null);
        this.ivPinterest.setTag(null);
        this.ivTwitter.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.profileImage = (CircleImageView) bindings[1];
        this.profileImage.setTag(null);
        this.categoryTitle = (TextView) bindings[2];
        this.categoryTitle.setTag(null);
        this.container.setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.mClickListener;
        Boolean loading = this.mLoading;
        SubCategory subCategory = this.mSubCategory;
        String bio = null;
        SubCategoryClickListener subCategoryClickListener = null;
        // Mask 9 is the listener bit plus the full-rebind bit; the forwarder is built once and
        // afterwards only retargeted.
        if ((flags & 9) != 0 && onClickListener != null) {
            subCategoryClickListener = this.clickForwarder;
            if (subCategoryClickListener == null) {
                subCategoryClickListener = new SubCategoryClickListener();
                this.clickForwarder = subCategoryClickListener;
            }
            subCategoryClickListener.listener = onClickListener;
        }
        // Example: setLoading(null) sets bit 2, 10 & 2 is nonzero, and safeUnbox turns null into
        // false, so the container is hidden.
        boolean isLoading = (flags & 10) != 0 ? ViewDataBinding.safeUnbox(loading) : false;
        long subCategoryFlags = 12 & flags;
        boolean hasSubCategory;
        boolean hasFacebook;
        boolean hasTwitter;
        boolean hasPinterest;
        boolean hasInstagram;
        String imageUrl;
        String title;
        if (subCategoryFlags != 0) {
            String facebookUrl;
            String twitterUrl;
            String pinterestUrl;
            String instagramUrl;
            // bio stays null unless a sub category is bound, since only this branch reads it.
            if (subCategory != null) {
                facebookUrl = subCategory.getFacebookUrl();
                imageUrl = subCategory.getImageUrl();
                twitterUrl = subCategory.getTwitterUrl();
                pinterestUrl = subCategory.getPinterestUrl();
                title = subCategory.getTitle();
                instagramUrl = subCategory.getInstagramUrl();
                bio = subCategory.getBio();
            } else {
                facebookUrl = null;
                imageUrl = null;
                twitterUrl = null;
                pinterestUrl = null;
                title = null;
                instagramUrl = null;
            }
            hasSubCategory = subCategory != null;
            if (subCategoryFlags != 0) {
                if (hasSubCategory) {
                    // Bit 32 marks a bound sub category for this pass only; hasBio below reads it,
                    // so the bio is tested only when a sub category exists.
                    flags |= 32;
                } else {
                    flags |= 16;
                }
            }
            // An icon is shown when its URL is non-null, so an empty URL still shows the icon.
            hasFacebook = facebookUrl != null;
            hasTwitter = twitterUrl != null;
            hasPinterest = pinterestUrl != null;
            hasInstagram = instagramUrl != null;
        } else {
            imageUrl = null;
            title = null;
            hasSubCategory = false;
            hasFacebook = false;
            hasTwitter = false;
            hasPinterest = false;
            hasInstagram = false;
        }
        // Example: with a sub category bound, bio "" gives hasBio false, while "<b>Hi</b>" gives
        // true.
        boolean hasBio = (flags & 32) != 0 ? !(bio != null ? bio.isEmpty() : true) : false;
        // the bio is shown only for a bound sub category with a non-empty bio
        boolean bioVisible = subCategoryFlags != 0 ? hasSubCategory ? hasBio : false : false;
        if ((9 & flags) != 0) {
            // The same forwarder, or null, goes to all five icons; the bound listener tells them
            // apart by the view it receives.
            this.ivClearSearchText.setOnClickListener(subCategoryClickListener);
            this.ivFacebook.setOnClickListener(subCategoryClickListener);
            this.ivInstagram.setOnClickListener(subCategoryClickListener);
            this.ivPinterest.setOnClickListener(subCategoryClickListener);
            this.ivTwitter.setOnClickListener(subCategoryClickListener);
        }
        if (subCategoryFlags != 0) {
            BindingAdapters.setVisible(this.ivFacebook, hasFacebook);
            BindingAdapters.setVisible(this.ivInstagram, hasInstagram);
            BindingAdapters.setVisible(this.ivPinterest, hasPinterest);
            BindingAdapters.setVisible(this.ivTwitter, hasTwitter);
            BindingAdapters.loadImage(this.profileImage, imageUrl);
            // With no sub category the profile image and title are hidden and the title text is
            // cleared.
            BindingAdapters.setVisible(this.profileImage, hasSubCategory);
            BindingAdapters.setVisible(this.categoryTitle, hasSubCategory);
            TextViewBindingAdapter.setText(this.categoryTitle, title);
            // titleText shows the bio parsed as HTML; the overload that takes a mode exists only
            // from SDK 24, so older devices use the one-argument form.
            TextView textView = this.titleText;
            // A null bio becomes empty, so fromHtml always receives a string.
            if (bio == null) {
                bio = "";
            }
            // 63 is FROM_HTML_MODE_COMPACT
            textView.setText(Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(bio, 63) : Html.fromHtml(bio));
            BindingAdapters.setVisible(this.titleText, bioVisible);
        }
        if ((10 & flags) != 0) {
            // The loading flag only sets the container's visibility.
            BindingAdapters.setVisible(this.container, isLoading);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Marks a full rebind, so the next executeBindings() sets every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 8, which every group mask (9, 10, 12) contains.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public void setSubCategory(SubCategory subCategory) {
        this.mSubCategory = subCategory;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    // Forwards clicks to the currently bound listener.
    public static class SubCategoryClickListener implements View.OnClickListener {

        /**
         * executeBindings() assigns this before the forwarder is attached to any button.
         */
        public View.OnClickListener listener;

        @Override
        public void onClick(View view) {
            this.listener.onClick(view);
        }
    }
}
