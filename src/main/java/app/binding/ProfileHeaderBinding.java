/*
 * Abstract binding whose rows are child bindings, three TitleImageBinding and three
 * IconLabelBinding instances, alongside two text views. It declares three bindable values, a click
 * listener, a title and a checked flag, whose setters a subclass implements. The getters only
 * return the stored fields, and any of them may be null.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.views.QuotelabToolbar;

public abstract class ProfileHeaderBinding extends BaseBinding {
  /**
   * Each row field is itself a binding, so its views are reached through that binding's own fields
   * rather than directly from this class.
   */
  @NonNull
  public final TitleImageBinding layoutPrivacyPolicy;

  @NonNull
  public final IconLabelBinding rlDefaultBackground;

  @NonNull
  public final TitleImageBinding rlEmail;

  @NonNull
  public final IconLabelBinding rlLanguage;

  @NonNull
  public final TitleImageBinding rlOpenSourceLibraries;

  @NonNull
  public final IconLabelBinding rlTheme;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvSubtitle;

  @Bindable
  public View.OnClickListener mClickHandler;

  @Bindable
  public String mTitle;

  /**
   * Unlike the other two bindable values this one is protected, so outside code reads it only
   * through getChecked.
   */
  @Bindable
  protected Boolean mChecked;

  /**
   * Parameter order interleaves the two row binding types, for example rlDefaultBackground sits
   * between two TitleImageBinding rows. A caller passing positional values must match this order,
   * or rows of the same type are swapped without any error.
   */
  public ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleImageBinding layoutPrivacyPolicy, IconLabelBinding rlDefaultBackground, TitleImageBinding rlEmail,
      IconLabelBinding rlLanguage, TitleImageBinding rlOpenSourceLibraries,
      IconLabelBinding rlTheme, QuotelabToolbar toolbar, TextView titleView,
      TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.rlDefaultBackground = rlDefaultBackground;
    this.rlEmail = rlEmail;
    this.rlLanguage = rlLanguage;
    this.rlOpenSourceLibraries = rlOpenSourceLibraries;
    this.rlTheme = rlTheme;
    this.titleView = titleView;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setTitle(@Nullable String title);

    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }

    public Boolean getChecked() {
        return mChecked;
    }

    public String getTitle() {
        return mTitle;
    }
}
