/*
 * Concrete binding that pushes the icon drawable into iconView and the label into labelView. All
 * three views are found through layout tags, since no id map is passed to mapBindings. Each setter
 * sets its own dirty bit, notifies its property and requests a rebind. executeBindings takes and
 * clears the bits under the lock and updates only the affected view.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velnofen.quotelab.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class QuoteImageBindingImpl extends QuoteImageBinding {
  /**
   * Bit 1 is the label, bit 2 the icon and bit 4 a full rebind.
   */
  public long mDirtyFlags = -1L;

  public QuoteImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private QuoteImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]
        );
    this.iconView.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.labelView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Ids 8 and 26 match the property ids that setIcon and setLabel notify. Other ids return
    // false, which tells the caller this layout has no such variable.
    if (8 == variableId) {
      setIcon((android.graphics.drawable.Drawable) variable);
    }
    else if (26 == variableId) {
      setLabel((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIcon(@Nullable Drawable Icon) {
    this.mIcon = Icon;
    synchronized(this) {
      mDirtyFlags |= 2;
    }
    notifyPropertyChanged(8);
    requestRebind();
  }

  @Override
  public void setLabel(@Nullable String Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(26);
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
    java.lang.String label = mLabel;
    android.graphics.drawable.Drawable icon = mIcon;

    // Mask 6 is icon bit 2 plus full bit 4. After only setLabel the flags are 1, and 1 & 6 is
    // zero, so the image is not reset.
    if ((dirtyFlags & 6) != 0) {
      this.iconView.setImageDrawable(icon);
    }
    // Mask 5 is label bit 1 plus full bit 4. For example, after only setIcon the flags are 2, and
    // 2 & 5 is zero, so the text is left alone.
    if ((dirtyFlags & 5) != 0) {
      TextViewBindingAdapter.setText(this.labelView, label);
    }
  }
}
