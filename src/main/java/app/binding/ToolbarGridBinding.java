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

/**
 * View holder for a toolbar with top and bottom bars, two side containers and four cells. Only the
 * click handler is bindable.
 */
public abstract class ToolbarGridBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cellA;

  @NonNull
  public final RelativeLayout cellB;

  @NonNull
  public final RelativeLayout cellC;

  @NonNull
  public final RelativeLayout cellD;

  @NonNull
  public final ConstraintLayout clBottomBar;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final View divider4;

  @NonNull
  public final RelativeLayout rlLeftContainer;

  @NonNull
  public final RelativeLayout rlRightContainer;

  @Bindable
  public View.OnClickListener mClickHandler;

  /**
   * Parameters are positional and ordered differently from the fields. A subclass passing bindings
   * slots must follow this parameter order, not the field order.
   */
  public ToolbarGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView item1, ImageView item2, ImageView item3, ImageView item4,
      ConstraintLayout clTopBar, ConstraintLayout clBottomBar, RelativeLayout rlLeftContainer,
      RelativeLayout rlRightContainer, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout2, RelativeLayout cellA, RelativeLayout cellB,
      RelativeLayout cellC, RelativeLayout cellD, TextView tvTopBarTitle, View divider4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopBar = clTopBar;
    this.clBottomBar = clBottomBar;
    this.rlLeftContainer = rlLeftContainer;
    this.rlRightContainer = rlRightContainer;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.cellA = cellA;
    this.cellB = cellB;
    this.cellC = cellC;
    this.cellD = cellD;
    this.divider4 = divider4;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);
}
