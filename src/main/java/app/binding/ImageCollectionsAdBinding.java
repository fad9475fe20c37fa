/*
 * Abstract binding holding an AdView, a container and a RecyclerView from its layout, plus one
 * bindable click listener. The subclass implements setClickHandler so that the change is tracked
 * and applied to the container on rebind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

public abstract class ImageCollectionsAdBinding extends BaseBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView imageList;

  /**
   * Stored by the subclass setter and applied only to container, not to the list or the ad view.
   */
  @Bindable
  public View.OnClickListener mClickHandler;

  public ImageCollectionsAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, LinearLayout container, RecyclerView imageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.container = container;
    this.imageList = imageList;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }
}
