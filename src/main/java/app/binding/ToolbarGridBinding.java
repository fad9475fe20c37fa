/*
 * Abstract binding that keeps typed references to a set of row containers, mixing RelativeLayout
 * and ConstraintLayout types, plus a divider view and one bindable click listener. The subclass
 * implements setClickHandler. The getter returns the stored listener, which is null until one is
 * set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarGridBinding extends BaseBinding {
  @NonNull
  public final RelativeLayout rlSnapchat;

  @NonNull
  public final RelativeLayout rlTelegram;

  @NonNull
  public final RelativeLayout rlTwitter;

  @NonNull
  public final RelativeLayout rlWhatsapp;

  @NonNull
  public final ConstraintLayout rlDownloadImage;

  @NonNull
  public final ConstraintLayout rlCopy;

  @NonNull
  public final ConstraintLayout rlMore;

  @NonNull
  public final ConstraintLayout rlSetAsWallpaper;

  @NonNull
  public final View divider4;

  @NonNull
  public final RelativeLayout rlFacebook;

  @NonNull
  public final RelativeLayout rlInstagram;

  @Bindable
  public View.OnClickListener mClickHandler;

  /**
   * Parameters are positional and ordered differently from the field declarations. For example,
   * rlCopy comes before rlDownloadImage here but after it among the fields. A caller passing view
   * slots must follow this parameter order, since views of the same type would otherwise be
   * swapped without any error.
   */
  public ToolbarGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView item1, ImageView item2, ImageView item3, ImageView item4,
      ConstraintLayout rlCopy, ConstraintLayout rlDownloadImage, RelativeLayout rlFacebook,
      RelativeLayout rlInstagram, ConstraintLayout rlMore,
      ConstraintLayout rlSetAsWallpaper, RelativeLayout rlSnapchat, RelativeLayout rlTelegram,
      RelativeLayout rlTwitter, RelativeLayout rlWhatsapp, TextView tvTopBarTitle, View divider4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCopy = rlCopy;
    this.rlDownloadImage = rlDownloadImage;
    this.rlFacebook = rlFacebook;
    this.rlInstagram = rlInstagram;
    this.rlMore = rlMore;
    this.rlSetAsWallpaper = rlSetAsWallpaper;
    this.rlSnapchat = rlSnapchat;
    this.rlTelegram = rlTelegram;
    this.rlTwitter = rlTwitter;
    this.rlWhatsapp = rlWhatsapp;
    this.divider4 = divider4;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }
}
