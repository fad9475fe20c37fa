/*
 * Concrete editor-screen binding. mapBindings fills a 27-slot array, the private constructor casts
 * each slot to the type the superclass expects, and executeBindings pushes the click listener to
 * 21 views and the title to the background image. setTitle and setClickHandler each set their own
 * dirty bit, notify observers and request a rebind, while setSelectedViewType only notifies. Dirty
 * bits are read and cleared together under the object lock, so a change made during a rebind is
 * kept for the next pass.
 */
package app.binding;

import app.editor.EditorEvent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.adapters.BindingAdapters;

import com.velnofen.quotelab.R;

public class EditorToolbarBindingImpl extends EditorToolbarBinding {
  /**
   * Slots 22 to 26 are found by view id. Slots 0 to 21 come from binding tags in the layout, and
   * those are the views whose tags the constructor clears.
   */
  public static final SparseIntArray sViewsWithIds;

  @Nullable
  public ClickForwarder clickHandlerImpl;

  /**
   * Bit 1 is the title, bit 2 the click handler and bit 4 a full rebind.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 22);
    sViewsWithIds.put(R.id.editedImageContainer, 23);
    sViewsWithIds.put(R.id.ivOverlay, 24);
    sViewsWithIds.put(R.id.ivSelectedBackground, 25);
    sViewsWithIds.put(R.id.bottomToolbar, 26);
  }

  public EditorToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
  }

  private EditorToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers follow the layout, not the parameter order. For instance, ivBack is slot 2,
    // ivLayers 3, ivShare 4 and ivBackground 5, while toolbar and bottomToolbar come from the
    // id-mapped slots 22 and 26.
    super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[26], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.constraintlayout.widget.ConstraintLayout) bindings[23], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[24], (android.view.View) bindings[25], (android.widget.ImageView) bindings[4], (android.widget.LinearLayout) bindings[6], (android.widget.RelativeLayout) bindings[22], (com.velnofen.quotelab.views.EditorToolbarItem) bindings[8], (com.velnofen.quotelab.views.EditorToolbarItem) bindings[9], (com.velnofen.quotelab.views.EditorToolbarItem) bindings[13], (com.velnofen.quotelab.views.EditorToolbarItem) bindings[15], (com.velnofen.quotelab.views.EditorToolbarItem) bindings[11], (com.velnofen.quotelab.views.EditorToolbarItem) bindings[18], (com.velnofen.quotelab.views.EditorToolbarItem) bindings[16], (com.velnofen.quotelab.views.EditorToolbarItem) bindings[19], (com.velnofen.quotelab.views.EditorToolbarItem) bindings[17], (com.velnofen.quotelab.views.EditorToolbarItem) bindings[10], (com.velnofen.quotelab.views.EditorToolbarItem) bindings[12]
        , (android.view.View) bindings[1], (com.velnofen.quotelab.views.EditorToolbarItem) bindings[20], (com.velnofen.quotelab.views.EditorToolbarItem) bindings[21], (com.velnofen.quotelab.views.EditorToolbarItem) bindings[14]);
    // Clears the lookup tags mapBindings relied on. The root then stores this binding under
    // R.id.dataBinding so it can be retrieved from the view.
    this.constraintLayout.setTag(null);
    this.icAddView.setTag(null);
    this.ivBack.setTag(null);
    this.ivBackground.setTag(null);
    this.ivLayers.setTag(null);
    this.ivShare.setTag(null);
    this.layoutQuoteLabBrand.setTag(null);
    this.viewChangeBackground.setTag(null);
    this.viewChangeBackgroundColor.setTag(null);
    this.viewChangeFonts.setTag(null);
    this.viewChangeProperty.setTag(null);
    this.viewChangeText.setTag(null);
    this.viewChangeTextBackground.setTag(null);
    this.viewChangeTextColors.setTag(null);
    this.viewChangeTextShadow.setTag(null);
    this.viewChangeTextStroke.setTag(null);
    this.viewCropBackground.setTag(null);
    this.viewDuplicate.setTag(null);
    this.viewEditorBodyEmptySpace.setTag(null);
    this.viewOverlay.setTag(null);
    this.viewRotation.setTag(null);
    this.viewTextSize.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 4 rather than OR-ing it replaces any pending bits. Bit 4 lies inside both
        // masks used by executeBindings, so every value is reapplied.
        mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 7 is the property id that setClickHandler notifies and 1 is the one setTitle notifies.
    // Any other id, including the selected view type's 24, returns false.
    if (7 == variableId) {
      setClickHandler((android.view.View.OnClickListener) variable);
    }
    else if (1 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }

  @Override
  public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      mDirtyFlags |= 2;
    }
    notifyPropertyChanged(7);
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are read once after the flags are taken, so one pass works from a single
    // snapshot. A setter running meanwhile sets its bit again and requests another rebind.
    android.view.View.OnClickListener clickHandler = mClickHandler;
    ClickForwarder androidViewViewClickCallback = null;
    java.lang.String title = mTitle;

    // Mask 6 is click bit 2 plus full bit 4. A change from setTitle alone gives flags of 1, and 1
    // & 6 is zero, so the listeners are left alone.
    if ((dirtyFlags & 6) != 0) {
      // When the handler is null the callback stays null, and every listener set below is cleared.
      if (clickHandler != null) {
        // Reusing the forwarder keeps the same listener object on the views across changes; only
        // its delegate is replaced.
        androidViewViewClickCallback = clickHandlerImpl;
        if (androidViewViewClickCallback == null) {
          androidViewViewClickCallback = new ClickForwarder();
          clickHandlerImpl = androidViewViewClickCallback;
        }
        androidViewViewClickCallback.delegate = clickHandler;
      }
    }
    if ((dirtyFlags & 6) != 0) {
      this.icAddView.setOnClickListener(androidViewViewClickCallback);
      this.ivBack.setOnClickListener(androidViewViewClickCallback);
      this.ivBackground.setOnClickListener(androidViewViewClickCallback);
      this.ivLayers.setOnClickListener(androidViewViewClickCallback);
      this.ivShare.setOnClickListener(androidViewViewClickCallback);
      this.layoutQuoteLabBrand.setOnClickListener(androidViewViewClickCallback);
      this.viewChangeBackground.setOnClickListener(androidViewViewClickCallback);
      this.viewChangeBackgroundColor.setOnClickListener(androidViewViewClickCallback);
      this.viewChangeFonts.setOnClickListener(androidViewViewClickCallback);
      this.viewChangeProperty.setOnClickListener(androidViewViewClickCallback);
      this.viewChangeText.setOnClickListener(androidViewViewClickCallback);
      this.viewChangeTextBackground.setOnClickListener(androidViewViewClickCallback);
      this.viewChangeTextColors.setOnClickListener(androidViewViewClickCallback);
      this.viewChangeTextShadow.setOnClickListener(androidViewViewClickCallback);
      this.viewChangeTextStroke.setOnClickListener(androidViewViewClickCallback);
      this.viewCropBackground.setOnClickListener(androidViewViewClickCallback);
      this.viewDuplicate.setOnClickListener(androidViewViewClickCallback);
      this.viewEditorBodyEmptySpace.setOnClickListener(androidViewViewClickCallback);
      this.viewOverlay.setOnClickListener(androidViewViewClickCallback);
      this.viewRotation.setOnClickListener(androidViewViewClickCallback);
      this.viewTextSize.setOnClickListener(androidViewViewClickCallback);
    }
    // Mask 5 is title bit 1 plus full bit 4. For example, after only setClickHandler the flags are
    // 2, and 2 & 5 is zero, so the image is not reloaded. A null title is passed to
    // BindingAdapters.setImage as is.
    if ((dirtyFlags & 5) != 0) {
      BindingAdapters.setImage(this.ivBackground, title);
    }
  }
  // Listener Stub Implementations
  public static class ClickForwarder implements android.view.View.OnClickListener {
    public android.view.View.OnClickListener delegate;

    @Override
    public void onClick(android.view.View arg0) {
      this.delegate.onClick(arg0);
    }
  }

  @Override
  public void setSelectedViewType(@Nullable EditorEvent selectedViewType) {
    this.mSelectedViewType = selectedViewType;
    notifyPropertyChanged(24);
  }
}
