/*
 * Forwards a shadow slider's value to a ShadowSizeFragment's listener and mirrors it as
 * whole-number text in a SliderGroupBinding. The variant chosen at construction picks the label
 * and the callback. Variant 0 writes dyTitle and calls onShadowSizeChanged; any other value writes
 * dxValue and calls onShadowDyChanged.
 */
package app.editor;

import app.binding.SliderGroupBinding;

import com.google.android.material.slider.Slider;
import kotlin.jvm.internal.Intrinsics;

public final class SliderChangeListener implements Slider.OnChangeListener {
    // Selects which slider of the group this listener reports for.
    public final int variant;
    public final SliderGroupBinding binding;
    public final ShadowSizeFragment fragment;

    public SliderChangeListener(SliderGroupBinding sliderGroupBinding, ShadowSizeFragment shadowSizeFragment, int variant) {
        this.variant = variant;
        this.binding = sliderGroupBinding;
        this.fragment = shadowSizeFragment;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        SliderGroupBinding sliderGroupBinding;
        ShadowSizeFragment shadowSizeFragment;
        // Each branch runs the Kotlin null checks on the stored binding and fragment first, so a
        // null in either one throws before any text changes.
        switch (this.variant) {
            case 0:
                sliderGroupBinding = this.binding;
                shadowSizeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(sliderGroupBinding, "$this_with");
                Intrinsics.checkNotNullParameter(shadowSizeFragment, "");
                // The label shows the value truncated toward zero, e.g. 12.7 shows 12 and -3.9
                // shows -3, while the callback receives the full float.
                sliderGroupBinding.dyTitle.setText(String.valueOf((int) value));
                ShadowSizeFragment.ShadowChangeListener shadowChangeListener = shadowSizeFragment.getListener();
                if (shadowChangeListener != null) {
                    shadowChangeListener.onShadowSizeChanged(value);
                    return;
                } else {
                    // A missing listener raises UninitializedPropertyAccessException naming
                    // listener instead of skipping the update; the label has already been set by
                    // then.
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
            default:
                sliderGroupBinding = this.binding;
                shadowSizeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(sliderGroupBinding, "$this_with");
                Intrinsics.checkNotNullParameter(shadowSizeFragment, "");
                sliderGroupBinding.dxValue.setText(String.valueOf((int) value));
                ShadowSizeFragment.ShadowChangeListener shadowChangeListener2 = shadowSizeFragment.getListener();
                if (shadowChangeListener2 != null) {
                    shadowChangeListener2.onShadowDyChanged(value);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
        }
    }
}
