/*
 * Base for a slider with a value text. The constructor keeps the slider, and the second TextView
 * argument as valueText; the first TextView is not stored.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

public abstract class SliderTextBinding extends BaseBinding {
    public final Slider slider;
    public final TextView valueText;

    public SliderTextBinding(Object obj, View view, int localFieldCount, Slider slider, TextView textView, TextView textView2) {
        super(obj, view, localFieldCount);
        this.slider = slider;
        this.valueText = textView2;
    }
}
