/*
 * Base binding for a quote card: it holds the card's views (loading animation, tap areas, image,
 * checkbox, avatar, action rows and text views) and five bound variables with abstract setters. A
 * sixth variable, the fragment, has a concrete setter. The getters only return the protected
 * fields that the setters write. Subclasses pass resolved views through the long constructor,
 * which stores them positionally under field names that differ from the parameter names.
 */
package app.binding;

import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velnofen.quotelab.models.Quote;
import com.velnofen.quotelab.models.SubCategory;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AbstractQuoteCardBinding extends BaseBinding {

    public final View clickAnywhereToChangeBackground;
    public final ConstraintLayout container;
    public final Group group;

    // variables
    protected Boolean mFavorite;

    public abstract void setFavorite(Boolean favorite);

    protected Quote mQuote;
    public abstract void setQuote(Quote quote);

    protected SubCategory mSubCategory;
    public abstract void setSubCategory(SubCategory subCategory);

    protected String mTitle;
    public abstract void setTitle(String title);

    protected View.OnClickListener mClickListener;
    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Mapping by position: leftDivider goes to clickAnywhereToChangeBackground, and rightDivider
     * goes to clickToChangeFont. actionsRow, detailsRow, shareRow and favoriteRow go to
     * layoutDownload, layoutEdit, layoutLike and layoutShare. nameText goes to quoteText, and
     * relativeLayout3 is not stored.
     */
    public AbstractQuoteCardBinding(Object bindingComponent,
                                    View view,
                                    int localFieldCount,
                                    LottieAnimationView loadingAnimation,
                                    View leftDivider,
                                    View rightDivider,
                                    ConstraintLayout constraintLayout,
                                    Group group,
                                    ImageView image,
                                    CheckBox checkBox,
                                    CircleImageView avatar,
                                    LinearLayout actionsRow,
                                    LinearLayout detailsRow,
                                    LinearLayout shareRow,
                                    LinearLayout favoriteRow,
                                    RelativeLayout relativeLayout3,
                                    TextView nameText,
                                    TextView authorText,
                                    TextView countText,
                                    TextView timeText) {
        super(bindingComponent, view, localFieldCount);
        this.loadingAnimation = loadingAnimation;
        this.clickAnywhereToChangeBackground = leftDivider;
        this.clickToChangeFont = rightDivider;
        this.container = constraintLayout;
        this.group = group;
        this.image = image;
        this.checkBox = checkBox;
        this.avatar = avatar;
        this.layoutDownload = actionsRow;
        this.layoutEdit = detailsRow;
        this.layoutLike = shareRow;
        this.layoutShare = favoriteRow;
        this.quoteText = nameText;
        this.authorText = authorText;
        this.countText = countText;
        this.timeText = timeText;
    }

    /**
     * These finals are declared after the constructor but are still assigned in it; Java requires
     * each one to be set exactly once there.
     */
    public final LottieAnimationView loadingAnimation;
    public final View clickToChangeFont;
    public final ImageView image;
    public final CheckBox checkBox;
    public final CircleImageView avatar;
    public final LinearLayout layoutDownload;
    public final LinearLayout layoutEdit;
    public final LinearLayout layoutLike;
    public final LinearLayout layoutShare;

    public final TextView quoteText;
    public final TextView authorText;
    public final TextView countText;
    public final TextView timeText;

    public Boolean getFavorite() {
        return mFavorite;
    }

    public Quote getQuote() {
        return mQuote;
    }

    public SubCategory getSubCategory() {
        return mSubCategory;
    }

    public String getTitle() {
        return mTitle;
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /** The page fragment showing this card; no view of the card reads it. */
    protected Fragment mFragment;

    /**
     * Returns whatever setFragment stored, or null if it was never called.
     */
    public Fragment getFragment() {
        return mFragment;
    }

    public void setFragment(Fragment fragment) {
        this.mFragment = fragment;
        // Unlike the other setters, this one raises no dirty bit and requests no rebind, so only
        // the property-change notification goes out and no binding pass follows from it.
        notifyPropertyChanged(12);
    }
}
