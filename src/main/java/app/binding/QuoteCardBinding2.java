/*
 * Binds a quote card layout to five variables: a title, a favorite flag, a Quote, a click listener
 * and a SubCategory. Each setter stores its value and sets one dirty bit. executeBindings() later
 * takes a snapshot of the bits and updates only the views whose group is marked. Bit 32 from
 * invalidateAll() is part of every group mask, so the constructor's call makes the first pass fill
 * every view. All clickable views share one forwarding listener that is created once and
 * retargeted on each pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velnofen.quotelab.R;
import com.velnofen.quotelab.models.Quote;
import com.velnofen.quotelab.models.SubCategory;

import de.hdodenhof.circleimageview.CircleImageView;
import app.binding.adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class QuoteCardBinding2 extends AbstractQuoteCardBinding {

    /**
     * Gives four views found by id their slots, 13 to 16, in the array that mapBindings fills; the
     * private constructor reads those slots by the same numbers.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.clickAnywhereToChangeBackground, 13);
        viewIdToIndex.put(R.id.group, 14);
        viewIdToIndex.put(R.id.clickToChangeFont, 15);
        viewIdToIndex.put(R.id.layoutSubcategoryTitle, 16);
    }

    /**
     * Created lazily by executeBindings() the first time a non-null listener is bound, then
     * reused, so later listener changes only swap its target.
     */
    public QuoteCardClickListener clickForwarder;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() replaces this with 32, which still
     * selects every group in executeBindings().
     */
    public long dirtyFlags = -1L;

    public QuoteCardBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree into a 17-slot array; the private constructor then casts
        // each slot to the view type the superclass expects.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, viewIdToIndex));
    }

    private QuoteCardBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LottieAnimationView) bindings[2], (View) bindings[13], (View) bindings[15], (ConstraintLayout) bindings[0], (Group) bindings[14], (ImageView) bindings[3], (CheckBox) bindings[12], (CircleImageView) bindings[6], (LinearLayout) bindings[9], (LinearLayout) bindings[8], (LinearLayout) bindings[11], (LinearLayout) bindings[10], (RelativeLayout) bindings[16], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[7]);
        // Clears the tag on each bound view once mapping is done; the root view then carries this
        // binding under R.id.dataBinding so it can be looked up from the view.
        this.loadingAnimation.setTag(null);
        this.container.setTag(null);
        this.image.setTag(null);
        this.checkBox.setTag(null);
        this.avatar.setTag(null);
        this.layoutDownload.setTag(null);
        this.layoutEdit.setTag(null);
        this.layoutLike.setTag(null);
        this.layoutShare.setTag(null);
        this.quoteText.setTag(null);
        this.authorText.setTag(null);
        this.countText.setTag(null);
        this.timeText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit and requests a rebind, so the views are filled without waiting
        // for a setter to be called.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Reads and clears the bits under the same lock the setters use, so a setter that runs
        // during this pass marks a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.mTitle;
        Boolean favorite = this.mFavorite;
        Quote quote = this.mQuote;
        View.OnClickListener onClickListener = this.mClickListener;
        SubCategory subCategory = this.mSubCategory;
        // Bits are 1 title, 2 favorite, 4 quote, 8 listener, 16 sub category and 32 full rebind.
        // After setQuote alone flags is 4, so 36 & 4 selects the quote group while 34 & 4 is 0 and
        // the favorite views are left as they are.
        long favoriteFlags = 34 & flags;
        boolean isFavorite;
        if (favoriteFlags != 0) {
            // safeUnbox turns a null favorite into false, so an unset flag cancels the animation
            // and hides its views.
            isFavorite = ViewDataBinding.safeUnbox(favorite);
        } else {
            isFavorite = false;
        }
        long quoteFlags = 36 & flags;
        String quoteText;
        String authorLine;
        boolean likedByCurrentUser;
        boolean authorVisible;
        if (quoteFlags != 0) {
            String author;
            // A null quote binds null text and an unchecked box.
            if (quote != null) {
                quoteText = quote.getQuote();
                author = quote.getAuthor();
                likedByCurrentUser = quote.isLikesByCurrentUser();
            } else {
                quoteText = null;
                author = null;
                likedByCurrentUser = false;
            }
            String trimmedAuthor;
            if (author != null) {
                trimmedAuthor = author.trim();
            } else {
                trimmedAuthor = null;
            }
            // The author gets a leading dash, so "Ann" becomes "- Ann". A null author or one that
            // trims to empty hides the line.
            authorLine = "- " + author;
            // the author line is hidden when the author is blank
            authorVisible = !(trimmedAuthor != null ? trimmedAuthor.isEmpty() : true);
        } else {
            quoteText = null;
            authorLine = null;
            likedByCurrentUser = false;
            authorVisible = false;
        }
        long listenerFlags = 40 & flags;
        QuoteCardClickListener quoteCardClickListener;
        // The forwarder is only built when the listener group is dirty and a listener is set; with
        // a null listener quoteCardClickListener stays null, and that null is what the eight views
        // receive below.
        if (listenerFlags != 0 && onClickListener != null) {
            quoteCardClickListener = this.clickForwarder;
            if (quoteCardClickListener == null) {
                quoteCardClickListener = new QuoteCardClickListener();
                this.clickForwarder = quoteCardClickListener;
            }
            quoteCardClickListener.listener = onClickListener;
        } else {
            quoteCardClickListener = null;
        }
        long subCategoryFlags = flags & 48;
        String subCategoryTitle;
        String imageUrl;
        // A null sub category, or a pass where bit 16 and bit 32 are both clear, leaves the image
        // URL and title null.
        if (subCategoryFlags == 0 || subCategory == null) {
            subCategoryTitle = null;
            imageUrl = null;
        } else {
            imageUrl = subCategory.getImageUrl();
            subCategoryTitle = subCategory.getTitle();
        }
        if (favoriteFlags != 0) {
            LottieAnimationView lottieAnimationView = this.loadingAnimation;
            // the animation follows the favorite state
            if (isFavorite) {
                lottieAnimationView.playAnimation();
            } else {
                lottieAnimationView.cancelAnimation();
            }
            // Besides playing or cancelling the animation, the flag sets whether loadingAnimation
            // and authorText are visible.
            BindingAdapters.setVisible(this.loadingAnimation, isFavorite);
            BindingAdapters.setVisible(this.authorText, isFavorite);
        }
        if ((flags & 33) != 0) {
            // Mask 33 means only a title change or a full rebind reloads image, and the title
            // string is what setImage receives.
            BindingAdapters.setImage(this.image, title);
        }
        if (listenerFlags != 0) {
            // The same forwarder, or null, goes to all eight views, so the bound listener tells
            // them apart by the view passed to onClick.
            this.image.setOnClickListener(quoteCardClickListener);
            this.avatar.setOnClickListener(quoteCardClickListener);
            this.layoutDownload.setOnClickListener(quoteCardClickListener);
            this.layoutEdit.setOnClickListener(quoteCardClickListener);
            this.layoutLike.setOnClickListener(quoteCardClickListener);
            this.layoutShare.setOnClickListener(quoteCardClickListener);
            this.countText.setOnClickListener(quoteCardClickListener);
            this.timeText.setOnClickListener(quoteCardClickListener);
        }
        if (quoteFlags != 0) {
            CompoundButton compoundButton = this.checkBox;
            // setChecked is called only when the box does not already show the liked state.
            if (compoundButton.isChecked() != likedByCurrentUser) {
                compoundButton.setChecked(likedByCurrentUser);
            }
            // In this layout quoteText shows the dashed author line and takes the author
            // visibility, while countText shows the quote's own text.
            BindingAdapters.setVisible(this.quoteText, authorVisible);
            TextViewBindingAdapter.setText(this.quoteText, authorLine);
            TextViewBindingAdapter.setText(this.countText, quoteText);
        }
        if (subCategoryFlags != 0) {
            // avatar loads the sub category's image URL and timeText shows its title.
            BindingAdapters.loadImage(this.avatar, imageUrl);
            TextViewBindingAdapter.setText(this.timeText, subCategoryTitle);
        }
    }

    /**
     * True while any change is waiting for executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Marks a full rebind, so the next executeBindings() updates every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 32, which is enough because every group mask contains
            // 32.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * Each setter stores its value and sets its own bit under the lock. The view update itself
     * happens in executeBindings().
     */
    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Bit 8 is picked up by mask 40, so the next pass rewires all eight views.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void setFavorite(Boolean favorite) {
        this.mFavorite = favorite;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setQuote(Quote quote) {
        this.mQuote = quote;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public void setSubCategory(SubCategory subCategory) {
        this.mSubCategory = subCategory;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    // Forwards clicks to the currently bound listener.
    public static class QuoteCardClickListener implements View.OnClickListener {

        /**
         * executeBindings() assigns this before the forwarder is attached to any view.
         */
        public View.OnClickListener listener;

        @Override
        public void onClick(View view) {
            // A click reaches the listener set in the most recent pass that had a non-null
            // listener.
            this.listener.onClick(view);
        }
    }
}
