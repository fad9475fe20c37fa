/*
 * Abstract binding giving typed access to a ViewPager2 and two text views, plus a bindable click
 * listener that a subclass stores and applies through setClickHandler.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBinding extends BaseBinding {
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public View.OnClickListener mClickHandler;

  /**
   * The constructor takes subtitleView and titleView before pager, which differs from the field
   * order. A subclass passing positional view slots must follow the parameter order.
   */
  public PagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitleView, TextView titleView, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }
}
