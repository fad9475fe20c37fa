/*
 * Handles value changes for four slider sheets through one listener class. Each constructor fixes
 * variant from the binding and sheet pair it is given, and stores both as Object. onValueChange
 * casts them back in the matching case. Every case writes the value as truncated integer text into
 * its binding's label and then reports the float: three cases through the sheet's listener, and
 * the opacity case through EditorViewModel.updateLayer.
 */
package app.editor;

import app.binding.ColorPickerBinding;
import app.binding.SliderBinding;
import app.binding.SliderGroupBinding;
import app.binding.SliderTextBinding;

import com.google.android.material.slider.Slider;
import kotlin.jvm.internal.Intrinsics;
import com.velnofen.quotelab.ui.editor.EditorViewModel;

public final class SliderValueListener implements Slider.OnChangeListener {
    // Selects which sheet and binding this listener was created for.
    public final int variant;

    /**
     * Held as Object because the four constructors store different binding types; the variant
     * tells onValueChange which cast applies.
     */
    public final Object binding;

    public final Object fragment;

    /**
     * Variant 3 has no case label of its own and is handled by the default branch.
     */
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

    /**
     * Variant 0 drives dxTitle and onShadowDxChanged in onValueChange.
     */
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

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        SliderTextBinding sliderTextBinding;
        StrokeSizeSheet strokeSizeSheet;
        SliderBinding sliderBinding;
        OpacityFragment opacityFragment;
        EditorViewModel editorViewModel;
        SliderGroupBinding sliderGroupBinding;
        ShadowSizeFragment shadowSizeFragment;
        ColorPickerBinding colorPickerBinding;
        TextBackgroundSheet textBackgroundSheet;
        // Every case first runs the Kotlin null checks on its cast binding and sheet, so a null
        // stored at construction throws before any text is set.
        switch (this.variant) {
            case 0:
                sliderGroupBinding = (SliderGroupBinding) this.binding;
                shadowSizeFragment = (ShadowSizeFragment) this.fragment;
                Intrinsics.checkNotNullParameter(sliderGroupBinding, "$this_with");
                Intrinsics.checkNotNullParameter(shadowSizeFragment, "");
                // Labels show the value cut toward zero by the int cast, e.g. 7.9 shows 7, while
                // the callback still gets 7.9.
                sliderGroupBinding.dxTitle.setText(String.valueOf((int) value));
                ShadowSizeFragment.ShadowChangeListener shadowChangeListener = shadowSizeFragment.getListener();
                if (shadowChangeListener != null) {
                    shadowChangeListener.onShadowDxChanged(value);
                    return;
                } else {
                    // A sheet whose listener is unset makes the slider throw
                    // UninitializedPropertyAccessException naming listener, after the label has
                    // changed.
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
            case 1:
                sliderTextBinding = (SliderTextBinding) this.binding;
                strokeSizeSheet = (StrokeSizeSheet) this.fragment;
                int strokeDefaultValue = StrokeSizeSheet.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(sliderTextBinding, "$this_with");
                Intrinsics.checkNotNullParameter(strokeSizeSheet, "");
                sliderTextBinding.valueText.setText(String.valueOf((int) value));
                StrokeSizeSheet.StrokeSizeListener strokeSizeListener = strokeSizeSheet.getListener();
                if (strokeSizeListener != null) {
                    strokeSizeListener.onStrokeSizeChanged(value);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
            case 2:
                sliderBinding = (SliderBinding) this.binding;
                opacityFragment = (OpacityFragment) this.fragment;
                int opacityDefaultValue = OpacityFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(sliderBinding, "$this_with");
                Intrinsics.checkNotNullParameter(opacityFragment, "");
                sliderBinding.valueText.setText(String.valueOf((int) value));
                editorViewModel = opacityFragment.getEditorViewModel();
                // Opacity goes straight to the editor view model instead of a listener: the float
                // is wrapped in a SetOpacityAction and passed to the static updateLayer, together
                // with the view model and the fixed false and 1 arguments.
                EditorViewModel.updateLayer(editorViewModel, false, new SetOpacityAction(value), 1);
                return;
            default:
                colorPickerBinding = (ColorPickerBinding) this.binding;
                textBackgroundSheet = (TextBackgroundSheet) this.fragment;
                // The default branch, reached by variant 3 or any other value, writes opacityValue
                // and reports through the sheet's valueChangeListener.
                int backgroundDefaultValue = TextBackgroundSheet.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(colorPickerBinding, "$this_with");
                Intrinsics.checkNotNullParameter(textBackgroundSheet, "");
                colorPickerBinding.opacityValue.setText(String.valueOf((int) value));
                TextBackgroundSheet.TextBackgroundListener textBackgroundListener = textBackgroundSheet.getValueChangeListener();
                if (textBackgroundListener != null) {
                    textBackgroundListener.onOpacityChanged(value);
                    return;
                } else {
                    // Throws UninitializedPropertyAccessException naming valueChangeListener when
                    // the sheet has none.
                    Intrinsics.throwUninitializedPropertyAccessException("valueChangeListener");
                    throw null;
                }
        }
    }
}
