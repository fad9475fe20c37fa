package app.binding;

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

/**
 * Base binding for a quote card. Views are exposed as final fields, and each bound variable below
 * has an abstract setter for subclasses.
 */
public abstract class AbstractQuoteCardBinding extends ViewDataBinding {

    public final View leftDivider;
    /**
     * Holds the ConstraintLayout passed to the constructor, not the view handed to super as the
     * binding's root.
     */
    public final ConstraintLayout root;
    public final Group group;

    // variables
    public Boolean favorite;

    public abstract void setFavorite(Boolean favorite);

    public Quote quote;
    public abstract void setQuote(Quote quote);

    public SubCategory subCategory;
    public abstract void setSubCategory(SubCategory subCategory);

    public String title;
    public abstract void setTitle(String title);

    public View.OnClickListener clickListener;
    public abstract void setClickListener(View.OnClickListener clickListener);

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
        // Java requires the super call first. The final fields declared below the constructor are
        // still assigned here, which the language allows.
        super(bindingComponent, view, localFieldCount);
        this.loadingAnimation = loadingAnimation;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
        this.root = constraintLayout;
        this.group = group;
        this.image = image;
        this.checkBox = checkBox;
        this.avatar = avatar;
        this.actionsRow = actionsRow;
        this.detailsRow = detailsRow;
        this.shareRow = shareRow;
        this.favoriteRow = favoriteRow;
        this.nameText = nameText;
        this.authorText = authorText;
        this.countText = countText;
        this.timeText = timeText;
    }

    public final LottieAnimationView loadingAnimation;
    public final View rightDivider;
    public final ImageView image;
    public final CheckBox checkBox;
    public final CircleImageView avatar;
    public final LinearLayout actionsRow;
    public final LinearLayout detailsRow;
    public final LinearLayout shareRow;
    public final LinearLayout favoriteRow;

    public final TextView nameText;
    public final TextView authorText;
    public final TextView countText;
    public final TextView timeText;

}
