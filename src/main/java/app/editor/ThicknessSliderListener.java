/*
 * Mirrors a RotationSheet slider's value into the sheet's rotationTitle as truncated integer text
 * and passes the float on to the sheet's onRotationChanged function.
 */
package app.editor;

import app.binding.AbstractRotationBinding;

import com.google.android.material.slider.Slider;
import kotlin.jvm.internal.Intrinsics;

public final class ThicknessSliderListener implements Slider.OnChangeListener {
    public final RotationSheet rotationSheet;

    public ThicknessSliderListener(RotationSheet rotationSheet) {
        this.rotationSheet = rotationSheet;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        RotationSheet rotationSheet = this.rotationSheet;
        int defaultInt = RotationSheet.defaultInt;
        Intrinsics.checkNotNullParameter(rotationSheet, "");
        ((AbstractRotationBinding) rotationSheet.getBinding()).rotationTitle.setText(String.valueOf((int) value));
        // By this point the title already reads the truncated value, e.g. 30 for 30.5, while the
        // callback gets 30.5 boxed as a Float.
        kotlin.jvm.functions.Function1<Float, kotlin.Unit> onRotationChanged = rotationSheet.getOnRotationChanged();
        if (onRotationChanged != null) {
            onRotationChanged.invoke(value);
        } else {
            // An unset callback throws UninitializedPropertyAccessException naming
            // valueChangeListener.
            Intrinsics.throwUninitializedPropertyAccessException("valueChangeListener");
            throw null;
        }
    }
}
