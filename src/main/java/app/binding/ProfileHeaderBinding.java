package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.views.QuotelabToolbar;

/**
 * Header with three included sub-layouts, each a TitleImageBinding paired with an IconLabelBinding
 * toggle, above a title and a subtitle.
 */
public abstract class ProfileHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TitleImageBinding lytFirst;

  @NonNull
  public final IconLabelBinding lytFirstToggle;

  @NonNull
  public final TitleImageBinding lytSecond;

  @NonNull
  public final IconLabelBinding lytSecondToggle;

  @NonNull
  public final TitleImageBinding lytThird;

  @NonNull
  public final IconLabelBinding lytThirdToggle;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvSubtitle;

  @Bindable
  public View.OnClickListener mClickHandler;

  @Bindable
  public String mTitle;

  /**
   * Positional: each pair comes as the image binding then its toggle binding, in first, second,
   * third order. The toolbar comes before the two text views.
   */
  public ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleImageBinding lytFirst, IconLabelBinding lytFirstToggle, TitleImageBinding lytSecond,
      IconLabelBinding lytSecondToggle, TitleImageBinding lytThird,
      IconLabelBinding lytThirdToggle, QuotelabToolbar toolbar, TextView titleView,
      TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytFirst = lytFirst;
    this.lytFirstToggle = lytFirstToggle;
    this.lytSecond = lytSecond;
    this.lytSecondToggle = lytSecondToggle;
    this.lytThird = lytThird;
    this.lytThirdToggle = lytThirdToggle;
    this.titleView = titleView;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  /**
   * The Boolean is nullable, so implementations must decide how null is shown.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setTitle(@Nullable String title);
}
