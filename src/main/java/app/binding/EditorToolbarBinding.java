package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.views.EditorToolbarItem;

/**
 * Abstract holder for the editor toolbar's views and two bindable variables, a click handler and a
 * title. EditorToolbarBindingImpl supplies the views and the update logic.
 */
public abstract class EditorToolbarBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCropIcon;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivOverlay;

  @NonNull
  public final View ivSelectedBackground;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final EditorToolbarItem toolbarCropItem;

  @NonNull
  public final EditorToolbarItem toolbarCropItem2;

  @NonNull
  public final EditorToolbarItem toolbarCropItem3;

  @NonNull
  public final EditorToolbarItem toolbarCropItem4;

  @NonNull
  public final EditorToolbarItem toolbarCropItem5;

  @NonNull
  public final EditorToolbarItem toolbarCropItem6;

  @NonNull
  public final EditorToolbarItem toolbarCropItem7;

  @NonNull
  public final EditorToolbarItem toolbarCropItem8;

  @NonNull
  public final EditorToolbarItem toolbarCropItem9;

  @NonNull
  public final EditorToolbarItem toolbarCropItem10;

  @NonNull
  public final EditorToolbarItem toolbarCropItem11;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final EditorToolbarItem toolbarUndoItem;

  @NonNull
  public final EditorToolbarItem toolbarVersionItem;

  @NonNull
  public final EditorToolbarItem toolbarVersionItem2;

  /**
   * One listener is shared by every clickable toolbar view, so it must tell them apart by the View
   * passed to onClick.
   */
  @Bindable
  public View.OnClickListener mClickHandler;

  /**
   * The Impl passes this value to BindingAdapters.setImage for ivCropIcon. It is not set as text
   * on any view in this binding.
   */
  @Bindable
  public String mTitle;

  /**
   * Arguments are positional. EditorToolbarBindingImpl passes bindings-array slots in exactly this
   * order, and toolbarCropItem numbers do not match slot numbers (toolbarCropItem3 is slot 13). If
   * parameters are reordered here without updating that call, views of the same type are silently
   * swapped.
   */
  public EditorToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomToolbar, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout2, ImageView ivBack, ImageView ivBackground,
      ImageView ivCropIcon, ImageView ivFilter, ImageView ivOverlay, View ivSelectedBackground,
      ImageView ivText, LinearLayout linearLayout, RelativeLayout toolbar,
      EditorToolbarItem toolbarCropItem, EditorToolbarItem toolbarCropItem2,
      EditorToolbarItem toolbarCropItem3, EditorToolbarItem toolbarCropItem4,
      EditorToolbarItem toolbarCropItem5, EditorToolbarItem toolbarCropItem6,
      EditorToolbarItem toolbarCropItem7, EditorToolbarItem toolbarCropItem8,
      EditorToolbarItem toolbarCropItem9, EditorToolbarItem toolbarCropItem10,
      EditorToolbarItem toolbarCropItem11, View toolbarDivider,
      EditorToolbarItem toolbarUndoItem, EditorToolbarItem toolbarVersionItem,
      EditorToolbarItem toolbarVersionItem2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivCropIcon = ivCropIcon;
    this.ivFilter = ivFilter;
    this.ivOverlay = ivOverlay;
    this.ivSelectedBackground = ivSelectedBackground;
    this.ivText = ivText;
    this.linearLayout = linearLayout;
    this.toolbarCropItem = toolbarCropItem;
    this.toolbarCropItem2 = toolbarCropItem2;
    this.toolbarCropItem3 = toolbarCropItem3;
    this.toolbarCropItem4 = toolbarCropItem4;
    this.toolbarCropItem5 = toolbarCropItem5;
    this.toolbarCropItem6 = toolbarCropItem6;
    this.toolbarCropItem7 = toolbarCropItem7;
    this.toolbarCropItem8 = toolbarCropItem8;
    this.toolbarCropItem9 = toolbarCropItem9;
    this.toolbarCropItem10 = toolbarCropItem10;
    this.toolbarCropItem11 = toolbarCropItem11;
    this.toolbarDivider = toolbarDivider;
    this.toolbarUndoItem = toolbarUndoItem;
    this.toolbarVersionItem = toolbarVersionItem;
    this.toolbarVersionItem2 = toolbarVersionItem2;
  }

  /**
   * Implementations mark the handler dirty and request a rebind. Passing null detaches the
   * listener from every toolbar view.
   */
  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  /**
   * Implementations mark the title dirty and request a rebind, which redraws only ivCropIcon.
   */
  public abstract void setTitle(@Nullable String title);
}
