/*
 * Abstract binding for an icon image and a label text view, with bindable icon and label values.
 * Subclasses implement the setters to record the change and rebind, and the getters return the
 * stored values, which may be null.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class QuoteImageBinding extends BaseBinding {
  /**
   * Change it through setIcon so the change is tracked; assigning the public field directly
   * schedules no rebind.
   */
  @Bindable
  public Drawable mIcon;

  @Bindable
  public String mLabel;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelView;

  public QuoteImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelView = labelView;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setLabel(@Nullable String label);

    public Drawable getIcon() {
        return mIcon;
    }

    public String getLabel() {
        return mLabel;
    }
}
