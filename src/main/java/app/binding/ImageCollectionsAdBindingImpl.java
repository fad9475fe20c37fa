/*
 * Concrete binding that locates the ad view, container and image list, then forwards one click
 * listener to the container. setClickHandler sets dirty bit 1, notifies property 7 and requests a
 * rebind. executeBindings takes and clears the bits under the object lock and reapplies the
 * listener through a reused ClickForwarder whose delegate is swapped.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velnofen.quotelab.R;

public class ImageCollectionsAdBindingImpl extends ImageCollectionsAdBinding {
  /**
   * The banner view maps to slot 2 and the image list to slot 3 by id. Slots 0 and 1 are found
   * through layout tags.
   */
  public static final SparseIntArray sViewsWithIds;

  @Nullable
  public ClickForwarder clickHandlerImpl;

  /**
   * Bit 1 is the click handler and bit 2 a full rebind. The initial all-ones value keeps a rebind
   * pending until invalidateAll sets it to 2.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bannerView, 2);
    sViewsWithIds.put(R.id.rvImageCollections, 3);
  }

  public ImageCollectionsAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ImageCollectionsAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root LinearLayout is slot 0 and container is slot 1, both found through layout tags. The
    // ad view and image list come from the id-mapped slots 2 and 3.
    super(bindingComponent, root, 0, (com.google.android.gms.ads.AdView) bindings[2], (android.widget.LinearLayout) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.container.setTag(null);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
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
    if (7 == variableId) {
      setClickHandler((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      mDirtyFlags |= 1;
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
    android.view.View.OnClickListener clickHandler = mClickHandler;
    ClickForwarder androidViewViewClickCallback = null;

    // Mask 3 covers the handler bit and the full bit. After the constructor's invalidateAll, the
    // flags are 2, and 2 & 3 is nonzero, so the first pass always applies the listener, even a
    // null one.
    if ((dirtyFlags & 3) != 0) {
      // A null handler leaves the callback null, which clears the container's listener.
      if (clickHandler != null) {
        androidViewViewClickCallback = clickHandlerImpl;
        if (androidViewViewClickCallback == null) {
          androidViewViewClickCallback = new ClickForwarder();
          clickHandlerImpl = androidViewViewClickCallback;
        }
        androidViewViewClickCallback.delegate = clickHandler;
      }
    }
    if ((dirtyFlags & 3) != 0) {
      this.container.setOnClickListener(androidViewViewClickCallback);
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
}
