/*
 * Base binding for the color picker layout; the constructor forwards the component, root and local
 * field count to BaseBinding, and the class declares no fields of its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaredrummler.android.colorpicker.ColorPickerView;

public abstract class AbstractColorPickerBinding extends BaseBinding {

    public AbstractColorPickerBinding(Object bindingComponent, View root, int localFieldCount, ColorPickerView colorPickerView) {
        super(bindingComponent, root, localFieldCount);
    }

}
