/*
 * Abstract binding for a color picker layout that keeps the color list, an opacity slider, a
 * corner-rounding slider and the two value labels as public final fields, so callers read slider
 * positions and write value text on them directly.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;

public abstract class ColorPickerBinding extends BaseBinding {
   public final RecyclerView colorsList;
   public final Slider opacitySlider;
   public final Slider roundCornerSlider;
   public final TextView opacityValue;
   public final TextView roundCornerValue;

   /**
    * Argument order matters: ColorPickerBindingImpl passes views by their mapBindings slot in
    * exactly this sequence.
    */
   public ColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView colorsList, Slider opacitySlider, Slider roundCornerSlider, TextView opacityText, TextView opacityValue, TextView roundCornerText, TextView roundCornerValue) {
      super(_bindingComponent, _root, _localFieldCount);
      this.colorsList = colorsList;
      this.opacitySlider = opacitySlider;
      this.roundCornerSlider = roundCornerSlider;
      this.opacityValue = opacityValue;
      this.roundCornerValue = roundCornerValue;
   }
}
