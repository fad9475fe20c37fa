/*
 * Concrete binding for the color picker layout with no bound variables. The constructor maps the
 * eight slots found by mapBindings into the base fields, tags the root with this binding and calls
 * invalidateAll(). After that the only work executeBindings() does is clearing the flag.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.velnofen.quotelab.R;

/**
 * Has no variables. dirtyFlags only records whether the pass after invalidateAll() has run.
 */
public class ColorPickerBindingImpl extends ColorPickerBinding {
   /**
    * Maps layout view ids to slots 1 to 7; slot 0 is the root LinearLayout, which gives the array
    * size of 8 passed to mapBindings.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public long dirtyFlags = -1L;

   public ColorPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
   }

   private ColorPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots go to the base constructor by position: 7 is the color list, 5 and 2 are the opacity
      // and corner sliders, and 4, 6, 1 and 3 are the four labels, matching the ids in VIEW_IDS.
      super(bindingComponent, root, 0, (RecyclerView)bindings[7], (Slider)bindings[5], (Slider)bindings[2], (TextView)bindings[4], (TextView)bindings[6], (TextView)bindings[1], (TextView)bindings[3]);
      ((LinearLayout)bindings[0]).setTag(null);
      // Storing this under R.id.dataBinding lets the data-binding library find this binding again
      // from the root view.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      // Nothing is bound; only the dirty flags are cleared.
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         } else {
            return false;
         }
      }
   }

   /**
    * Sets 1, so hasPendingBindings() returns true until the next executeBindings() clears it.
    */
   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   static {
      VIEW_IDS.put(R.id.tvRoundCornerTitle, 1);
      VIEW_IDS.put(R.id.sliderRoundCorner, 2);
      VIEW_IDS.put(R.id.tvRoundCornerValue, 3);
      VIEW_IDS.put(R.id.tvOpacityTitle, 4);
      VIEW_IDS.put(R.id.sliderOpacity, 5);
      VIEW_IDS.put(R.id.tvOpacityValue, 6);
      VIEW_IDS.put(R.id.rvColorsContainer, 7);
   }
}
