/*
 * One slider change listener shared by two sheets, with the constructor choosing the variant. One
 * variant handles font size, using TextSizeBaseBinding and FontSizeSheet. The other handles text
 * background corner rounding, using ColorPickerBinding and TextBackgroundSheet. On every change,
 * the listener writes the value, cast to int, into the matching label and then passes the
 * unrounded float to the sheet's listener. That listener must be set before the slider moves;
 * otherwise an exception naming valueChangeListener is thrown after the label has already been
 * updated.
 */
package app.editor;

import com.google.android.material.slider.Slider;

import app.binding.ColorPickerBinding;
import app.binding.TextSizeBaseBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.util.NullChecks;

public final class SliderChangeListener2 implements Slider.OnChangeListener {
    // 0: font size sheet, 1: text background sheet
    public final int variant;
    /**
     * Held as Object and cast back in each branch, so it must match the variant the constructor
     * set.
     */
    public final Object binding;
    public final Object sheet;

    public SliderChangeListener2(TextSizeBaseBinding textSizeBaseBinding, FontSizeSheet fontSizeSheet) {
        this.variant = 0;
        this.binding = textSizeBaseBinding;
        this.sheet = fontSizeSheet;
    }

    @Override
    public final void onValueChange(Slider obj, float f10, boolean z10) {
        // Any variant other than 0 takes the background branch; only the two constructors set it,
        // to 0 or 1.
        switch (this.variant) {
            case 0:
                TextSizeBaseBinding textSizeBaseBinding = (TextSizeBaseBinding) this.binding;
                FontSizeSheet fontSizeSheet = (FontSizeSheet) this.sheet;
                Slider slider = (Slider) obj;
                int i10 = FontSizeSheet.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(textSizeBaseBinding, "$this_with");
                NullChecks.checkNotNullParameter(fontSizeSheet, "this$0");
                // The cast truncates toward zero: 12.7 shows as "12" and -3.9 as "-3", while the
                // listener still receives 12.7.
                textSizeBaseBinding.valueText.setText(String.valueOf((int) f10));
                Function1<Float, Unit> transform = fontSizeSheet.getListener();
                if (transform != null) {
                    transform.invoke(f10);
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("valueChangeListener");
                    throw null;
                }
            default:
                ColorPickerBinding colorPickerBinding = (ColorPickerBinding) this.binding;
                TextBackgroundSheet textBackgroundSheet = (TextBackgroundSheet) this.sheet;
                Slider slider2 = (Slider) obj;
                int i11 = TextBackgroundSheet.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(colorPickerBinding, "$this_with");
                NullChecks.checkNotNullParameter(textBackgroundSheet, "this$0");
                // Same rule as the font size branch: the label shows the truncated value and the
                // full float goes to onRoundCornerChanged.
                colorPickerBinding.roundCornerValue.setText(String.valueOf((int) f10));
                // Fetched on every change rather than cached, so a listener set after construction
                // is still used.
                TextBackgroundSheet.TextBackgroundListener textBackgroundListener = textBackgroundSheet.getValueChangeListener();
                if (textBackgroundListener != null) {
                    textBackgroundListener.onRoundCornerChanged(f10);
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("valueChangeListener");
                    throw null;
                }
        }
    }

    public SliderChangeListener2(ColorPickerBinding colorPickerBinding, TextBackgroundSheet textBackgroundSheet) {
        this.variant = 1;
        this.binding = colorPickerBinding;
        this.sheet = textBackgroundSheet;
    }
}
