/*
 * Base binding for the rotation control, keeping the slider, one label and a divider view that
 * RotationBinding resolves and passes in.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

public abstract class AbstractRotationBinding extends BaseBinding {

    public final Slider rotationSlider;
    public final TextView rotationTitle;
    public final View divider;


    /**
     * rotationTitle takes the tvRotationValue argument; tvRotationTitle is accepted, but no field
     * receives it.
     */
    public AbstractRotationBinding(Object bindingComponent, View root, int localFieldCount, Slider slider, TextView tvRotationTitle, TextView tvRotationValue, View view) {
        super(bindingComponent, root, localFieldCount);
        this.rotationSlider = slider;
        this.rotationTitle = tvRotationValue;
        this.divider = view;
    }

}
