/*
 * Concrete binding that finds the layout's views by tag and by id through mapBindings, then
 * forwards a single click listener to the container. setClickHandler records its change as a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object lock and reapplies only what changed. The listener is wrapped in a reused
 * ClickForwarder, so the container keeps the same wrapper object while its delegate is swapped.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velnofen.quotelab.R;

public class CustomColorsBindingImpl extends CustomColorsBinding {
  /**
   * Maps view ids with no binding tag to their bindings-array slot: the title is slot 2, the
   * custom list is slot 3 and the classic list is slot 4. Slots 0 and 1 are located through layout
   * tags instead.
   */
  public static final SparseIntArray sViewsWithIds;

  @Nullable
  public ClickForwarder clickHandlerImpl;

  /**
   * Bit 1 means the click handler changed and bit 2 means rebind everything. Starting with all
   * bits set keeps hasPendingBindings true until invalidateAll narrows the value to 2.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.rvCustomColors, 3);
    sViewsWithIds.put(R.id.rvClassicColors, 4);
  }

  public CustomColorsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private CustomColorsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[2]
        );
    // Clears the tags mapBindings used to locate these views, then stores the binding on the root
    // so it can be retrieved from that view.
    this.container.setTag(null);
    ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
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

    // Mask 3 covers the handler bit and the full-rebind bit. For example, a setClickHandler call
    // after the first bind leaves the flags at 1, and 1 & 3 is nonzero, so the listener is
    // reapplied.
    if ((dirtyFlags & 3) != 0) {
      // With a null handler the callback stays null, so the container's click listener is removed.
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
