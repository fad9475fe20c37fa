package app.editor;

import app.binding.ColorPickerBinding;
import app.binding.SliderBinding;
import app.binding.SliderGroupBinding;
import app.binding.SliderTextBinding;

import com.google.android.material.slider.Slider;
import com.velnofen.quotelab.ui.editor.EditorViewModel;

public final class SliderValueListener implements p7.a_2 {
    // Selects which sheet and binding this listener was created for.
    public final int variant;

    public final Object binding;

    public final Object fragment;

    public SliderValueListener(ColorPickerBinding colorPickerBinding, TextBackgroundSheet textBackgroundSheet) {
        this.variant = 3;
        this.binding = colorPickerBinding;
        this.fragment = textBackgroundSheet;
    }

    public SliderValueListener(SliderBinding sliderBinding, OpacityFragment opacityFragment) {
        this.variant = 2;
        this.binding = sliderBinding;
        this.fragment = opacityFragment;
    }

    public SliderValueListener(SliderGroupBinding sliderGroupBinding, ShadowSizeFragment shadowSizeFragment) {
        this.variant = 0;
        this.binding = sliderGroupBinding;
        this.fragment = shadowSizeFragment;
    }

    public SliderValueListener(SliderTextBinding sliderTextBinding, StrokeSizeSheet strokeSizeSheet) {
        this.variant = 1;
        this.binding = sliderTextBinding;
        this.fragment = strokeSizeSheet;
    }

    @Override // p7.a_2
    public final void a(Object obj, float value, boolean fromUser) {
        SliderTextBinding sliderTextBinding;
        StrokeSizeSheet strokeSizeSheet;
        SliderBinding sliderBinding;
        OpacityFragment opacityFragment;
        EditorViewModel editorViewModel;
        SliderGroupBinding sliderGroupBinding;
        ShadowSizeFragment shadowSizeFragment;
        ColorPickerBinding colorPickerBinding;
        TextBackgroundSheet textBackgroundSheet;
        switch (this.variant) {
            case 0:
                sliderGroupBinding = (SliderGroupBinding) this.binding;
                shadowSizeFragment = (ShadowSizeFragment) this.fragment;
                Slider slider = (Slider) obj;
                o3.c_2.e(sliderGroupBinding, "$this_with");
                o3.c_2.e(shadowSizeFragment, "");
                sliderGroupBinding.dxTitle.setText(String.valueOf((int) value));
                ShadowSizeFragment.ShadowChangeListener shadowChangeListener = shadowSizeFragment.getListener();
                if (shadowChangeListener != null) {
                    shadowChangeListener.onShadowDxChanged(value);
                    return;
                } else {
                    o3.c_2.k("listener");
                    throw null;
                }
            case 1:
                sliderTextBinding = (SliderTextBinding) this.binding;
                strokeSizeSheet = (StrokeSizeSheet) this.fragment;
                Slider slider2 = (Slider) obj;
                int strokeDefaultValue = StrokeSizeSheet.DEFAULT_VALUE;
                o3.c_2.e(sliderTextBinding, "$this_with");
                o3.c_2.e(strokeSizeSheet, "");
                sliderTextBinding.valueText.setText(String.valueOf((int) value));
                StrokeSizeSheet.StrokeSizeListener strokeSizeListener = strokeSizeSheet.getListener();
                if (strokeSizeListener != null) {
                    strokeSizeListener.onStrokeSizeChanged(value);
                    return;
                } else {
                    o3.c_2.k("listener");
                    throw null;
                }
            case 2:
                sliderBinding = (SliderBinding) this.binding;
                opacityFragment = (OpacityFragment) this.fragment;
                Slider slider3 = (Slider) obj;
                int opacityDefaultValue = OpacityFragment.DEFAULT_VALUE;
                o3.c_2.e(sliderBinding, "$this_with");
                o3.c_2.e(opacityFragment, "");
                sliderBinding.valueText.setText(String.valueOf((int) value));
                editorViewModel = opacityFragment.getEditorViewModel();
                EditorViewModel.updateLayer(editorViewModel, false, new SetOpacityAction(value), 1);
                return;
            default:
                colorPickerBinding = (ColorPickerBinding) this.binding;
                textBackgroundSheet = (TextBackgroundSheet) this.fragment;
                Slider slider4 = (Slider) obj;
                int backgroundDefaultValue = TextBackgroundSheet.DEFAULT_VALUE;
                o3.c_2.e(colorPickerBinding, "$this_with");
                o3.c_2.e(textBackgroundSheet, "");
                colorPickerBinding.opacityValue.setText(String.valueOf((int) value));
                TextBackgroundSheet.TextBackgroundListener textBackgroundListener = textBackgroundSheet.getValueChangeListener();
                if (textBackgroundListener != null) {
                    textBackgroundListener.onOpacityChanged(value);
                    return;
                } else {
                    o3.c_2.k("valueChangeListener");
                    throw null;
                }
        }
    }
}
