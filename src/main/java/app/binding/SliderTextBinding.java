package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

public abstract class SliderTextBinding extends ViewDataBinding {
    public final Slider sliderStrokeSize;
    public final TextView tvStrokeValue;

    /**
     * textView is not kept. textView2 becomes tvStrokeValue.
     */
    public SliderTextBinding(Object obj, View view, int localFieldCount, Slider slider, TextView textView, TextView textView2) {
        super(obj, view, localFieldCount);
        this.sliderStrokeSize = slider;
        this.tvStrokeValue = textView2;
    }
}
