/*
 * Base for a color picker layout that holds the picker view, a back image, a hex text view and two
 * plain views. The constructor passes the object, root view and field count to BaseBinding, then
 * stores each view argument in its field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaredrummler.android.colorpicker.ColorPickerView;

public abstract class ColorPickerBinding3 extends BaseBinding {
    public final ImageView imageViewBack;
    public final ColorPickerView jrkCp;
    public final TextView textViewColorHex;
    public final View v;
    public final View viewColor;

    public ColorPickerBinding3(Object obj, View view, int localFieldCount, ColorPickerView colorPickerView, ImageView imageView, TextView textView, View view2, View view3) {
        super(obj, view, localFieldCount);
        this.jrkCp = colorPickerView;
        this.imageViewBack = imageView;
        this.textViewColorHex = textView;
        this.v = view2;
        this.viewColor = view3;
    }
}
