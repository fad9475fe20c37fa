/*
 * Holds a Material Slider and the text view that shows its value; the constructor also receives a
 * title view but keeps no field for it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

public abstract class SliderBinding extends BaseBinding {
    public final Slider slider;
    public final TextView valueText;
    public SliderBinding(Object _bindingComponent, View _root, int _localFieldCount, Slider slider, TextView title, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.slider = slider;
        this.valueText = valueText;
    }

}
