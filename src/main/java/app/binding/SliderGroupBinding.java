/*
 * Base that holds three sliders and three of the six TextView arguments for a slider panel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

public abstract class SliderGroupBinding extends BaseBinding {
    public final Slider sliderDx;
    public final Slider sliderDy;
    public final Slider sliderRadius;
    public final TextView dxTitle;
    public final TextView dxValue;
    public final TextView dyTitle;

    public SliderGroupBinding(Object obj, View view, int localFieldCount, Slider slider, Slider slider2, Slider slider3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, localFieldCount);
        this.sliderDx = slider;
        this.sliderDy = slider2;
        this.sliderRadius = slider3;
        // Only the second, fourth and sixth TextView arguments are kept; the first, third and
        // fifth are not stored.
        this.dxTitle = textView2;
        this.dxValue = textView4;
        this.dyTitle = textView6;
    }
}
