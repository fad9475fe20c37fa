/*
 * Concrete binding with no variables. mapBindings finds the three child views by id and the root
 * by its layout tag, and executeBindings has nothing to apply beyond clearing the dirty flag.
 * invalidateAll sets bit 1, so hasPendingBindings reports work until the first executeBindings
 * call clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velnofen.quotelab.R;

public class MainBottomNavBindingImpl extends MainBottomNavBinding {
  /**
   * Slots 1 to 3 are found by id. Slot 0, the root ConstraintLayout, is found through its layout
   * tag.
   */
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.navHostFragment, 1);
    sViewsWithIds.put(R.id.bottomNavigationView, 2);
    sViewsWithIds.put(R.id.ivStartNewDesign, 3);
  }

  public MainBottomNavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private MainBottomNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2], (android.widget.ImageView) bindings[3], (androidx.fragment.app.FragmentContainerView) bindings[1]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
