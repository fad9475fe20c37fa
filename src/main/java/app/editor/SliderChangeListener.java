package app.editor;

import app.binding.SliderGroupBinding;

import com.google.android.material.slider.Slider;

public final class SliderChangeListener implements p7.a_2 {
    // Selects which slider of the group this listener reports for.
    public final int variant;
    public final SliderGroupBinding binding;
    public final ShadowSizeFragment fragment;

    public SliderChangeListener(SliderGroupBinding sliderGroupBinding, ShadowSizeFragment shadowSizeFragment, int variant) {
        this.variant = variant;
        this.binding = sliderGroupBinding;
        this.fragment = shadowSizeFragment;
    }

    @Override // p7.a_2
    public final void a(Object obj, float value, boolean fromUser) {
        SliderGroupBinding sliderGroupBinding;
        ShadowSizeFragment shadowSizeFragment;
        switch (this.variant) {
            case 0:
                sliderGroupBinding = this.binding;
                shadowSizeFragment = this.fragment;
                Slider slider = (Slider) obj;
                o3.c_2.e(sliderGroupBinding, "$this_with");
                o3.c_2.e(shadowSizeFragment, "");
                sliderGroupBinding.dyTitle.setText(String.valueOf((int) value));
                ShadowSizeFragment.ShadowChangeListener shadowChangeListener = shadowSizeFragment.getListener();
                if (shadowChangeListener != null) {
                    shadowChangeListener.onShadowSizeChanged(value);
                    return;
                } else {
                    o3.c_2.k("listener");
                    throw null;
                }
            default:
                sliderGroupBinding = this.binding;
                shadowSizeFragment = this.fragment;
                Slider slider2 = (Slider) obj;
                o3.c_2.e(sliderGroupBinding, "$this_with");
                o3.c_2.e(shadowSizeFragment, "");
                sliderGroupBinding.dxValue.setText(String.valueOf((int) value));
                ShadowSizeFragment.ShadowChangeListener shadowChangeListener2 = shadowSizeFragment.getListener();
                if (shadowChangeListener2 != null) {
                    shadowChangeListener2.onShadowDyChanged(value);
                    return;
                } else {
                    o3.c_2.k("listener");
                    throw null;
                }
        }
    }
}
