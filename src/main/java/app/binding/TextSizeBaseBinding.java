/*
 * Abstract holder for a text size control: a Material Slider and a text view named valueText, both
 * kept in final fields set at construction.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

public abstract class TextSizeBaseBinding extends BaseBinding {
    public final Slider slider;
    public final TextView valueText;

    public TextSizeBaseBinding(Object bindingComponent, View root, int localFieldCount
        , Slider slider
        , TextView textView
        , TextView valueText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.slider = slider;
        this.valueText = valueText;
    }
}
