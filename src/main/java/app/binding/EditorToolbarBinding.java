/*
 * Abstract binding for the editor screen's layout. It holds typed references to toolbar image
 * buttons, editor item views and a few plain views, plus three pieces of bound state: a shared
 * click listener, a title string and a selected layer kind. Views arrive through a positional
 * constructor. Subclasses implement the setters so that changes are tracked and rebound. inflate
 * builds the binding through ViewDataBinding.inflateInternal for the fragment_editor layout, using
 * the default binding component.
 */
package app.binding;

import app.editor.EditorEvent;
import com.velnofen.quotelab.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import app.binding.adapters.BindingAdapters;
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

public abstract class EditorToolbarBinding extends BaseBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout editedImageContainer;

  @NonNull
  public final ImageView icAddView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivLayers;

  @NonNull
  public final ImageView ivOverlay;

  @NonNull
  public final View ivSelectedBackground;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutQuoteLabBrand;

  /**
   * This field and the EditorToolbarItem fields below it all receive the shared click listener in
   * EditorToolbarBindingImpl, along with the image buttons.
   */
  @NonNull
  public final EditorToolbarItem viewChangeBackground;

  @NonNull
  public final EditorToolbarItem viewChangeBackgroundColor;

  @NonNull
  public final EditorToolbarItem viewChangeFonts;

  @NonNull
  public final EditorToolbarItem viewChangeProperty;

  @NonNull
  public final EditorToolbarItem viewChangeText;

  @NonNull
  public final EditorToolbarItem viewChangeTextBackground;

  @NonNull
  public final EditorToolbarItem viewChangeTextColors;

  @NonNull
  public final EditorToolbarItem viewChangeTextShadow;

  @NonNull
  public final EditorToolbarItem viewChangeTextStroke;

  @NonNull
  public final EditorToolbarItem viewCropBackground;

  @NonNull
  public final EditorToolbarItem viewDuplicate;

  /**
   * A plain View rather than an EditorToolbarItem, but EditorToolbarBindingImpl still gives it the
   * shared click listener.
   */
  @NonNull
  public final View viewEditorBodyEmptySpace;

  @NonNull
  public final EditorToolbarItem viewOverlay;

  @NonNull
  public final EditorToolbarItem viewRotation;

  @NonNull
  public final EditorToolbarItem viewTextSize;

  /**
   * EditorToolbarBindingImpl sets this one listener on every clickable toolbar view. The View
   * argument passed to onClick is therefore what tells the views apart.
   */
  @Bindable
  public View.OnClickListener mClickHandler;

  /**
   * The Impl passes this value to BindingAdapters.setImage for ivBackground. It is not set as text
   * on any view in this binding.
   */
  @Bindable
  public String mTitle;

  /**
   * Arguments are positional. EditorToolbarBindingImpl passes bindings-array slots in exactly this
   * order, and viewChangeBackground numbers do not match slot numbers (viewChangeFonts is slot 13). If
   * parameters are reordered here without updating that call, views of the same type are silently
   * swapped.
   */
  public EditorToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomToolbar, ConstraintLayout constraintLayout,
      ConstraintLayout editedImageContainer, ImageView icAddView, ImageView ivBack,
      ImageView ivBackground, ImageView ivLayers, ImageView ivOverlay, View ivSelectedBackground,
      ImageView ivShare, LinearLayout layoutQuoteLabBrand, RelativeLayout toolbar,
      EditorToolbarItem viewChangeBackground, EditorToolbarItem viewChangeBackgroundColor,
      EditorToolbarItem viewChangeFonts, EditorToolbarItem viewChangeProperty,
      EditorToolbarItem viewChangeText, EditorToolbarItem viewChangeTextBackground,
      EditorToolbarItem viewChangeTextColors, EditorToolbarItem viewChangeTextShadow,
      EditorToolbarItem viewChangeTextStroke, EditorToolbarItem viewCropBackground,
      EditorToolbarItem viewDuplicate, View viewEditorBodyEmptySpace,
      EditorToolbarItem viewOverlay, EditorToolbarItem viewRotation,
      EditorToolbarItem viewTextSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.editedImageContainer = editedImageContainer;
    this.icAddView = icAddView;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivLayers = ivLayers;
    this.ivOverlay = ivOverlay;
    this.ivSelectedBackground = ivSelectedBackground;
    this.ivShare = ivShare;
    this.layoutQuoteLabBrand = layoutQuoteLabBrand;
    this.viewChangeBackground = viewChangeBackground;
    this.viewChangeBackgroundColor = viewChangeBackgroundColor;
    this.viewChangeFonts = viewChangeFonts;
    this.viewChangeProperty = viewChangeProperty;
    this.viewChangeText = viewChangeText;
    this.viewChangeTextBackground = viewChangeTextBackground;
    this.viewChangeTextColors = viewChangeTextColors;
    this.viewChangeTextShadow = viewChangeTextShadow;
    this.viewChangeTextStroke = viewChangeTextStroke;
    this.viewCropBackground = viewCropBackground;
    this.viewDuplicate = viewDuplicate;
    this.viewEditorBodyEmptySpace = viewEditorBodyEmptySpace;
    this.viewOverlay = viewOverlay;
    this.viewRotation = viewRotation;
    this.viewTextSize = viewTextSize;
  }

  /**
   * EditorToolbarBindingImpl stores the listener and triggers a rebind that reapplies it to all 21
   * clickable views. Passing null removes those listeners.
   */
  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  /**
   * Implementations mark the title dirty and request a rebind, which redraws only ivBackground.
   */
  public abstract void setTitle(@Nullable String title);

    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * Inflates fragment_editor and returns its binding. LayoutInflater rules apply: root may be
     * null only when attachToRoot is false.
     */
    public static EditorToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_editor, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /** The selected layer kind; the toolbar shows no view of it, the screen reads it back. */
    protected EditorEvent mSelectedViewType;

    public EditorEvent getSelectedViewType() {
        return mSelectedViewType;
    }

    /**
     * The shown implementation only stores the value and notifies property 24. It marks nothing
     * dirty, so no view is rebound.
     */
    public abstract void setSelectedViewType(EditorEvent selectedViewType);
}
