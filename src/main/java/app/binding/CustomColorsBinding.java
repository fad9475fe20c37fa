/*
 * Abstract data-binding holder for a layout with a container and two RecyclerViews, plus one
 * bindable click listener. A subclass must supply the setter so that it can mark the value dirty
 * and schedule a rebind. The getter only returns the stored field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CustomColorsBinding extends BaseBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView classicColorsList;

  @NonNull
  public final RecyclerView customColorsList;

  /**
   * Written by the subclass setter and read back by getClickHandler and by the subclass when it
   * rebinds.
   */
  @Bindable
  public View.OnClickListener mClickHandler;

  public CustomColorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView rvClassicColors, RecyclerView rvCustomColors,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.classicColorsList = rvClassicColors;
    this.customColorsList = rvCustomColors;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }
}
