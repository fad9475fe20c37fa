package app.editor;

import app.binding.AbstractRotationBinding;

import com.google.android.material.slider.Slider;

public final class ThicknessSliderListener implements p7.a_2 {
    public final RotationSheet rotationSheet;

    public ThicknessSliderListener(RotationSheet rotationSheet) {
        this.rotationSheet = rotationSheet;
    }

    @Override // p7.a_2
    public final void a(Object obj, float value, boolean fromUser) {
        RotationSheet rotationSheet = this.rotationSheet;
        Slider slider = (Slider) obj;
        int defaultInt = RotationSheet.defaultInt;
        o3.c_2.e(rotationSheet, "");
        ((AbstractRotationBinding) rotationSheet.getBinding()).rotationTitle.setText(String.valueOf((int) value));
        kotlin.jvm.functions.Function1<Float, kotlin.Unit> onRotationChanged = rotationSheet.getOnRotationChanged();
        if (onRotationChanged != null) {
            onRotationChanged.invoke(value);
        } else {
            o3.c_2.k("valueChangeListener");
            throw null;
        }
    }
}
