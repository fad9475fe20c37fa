// Replaces p7.a_2, the shrunk name of Material's Slider.OnChangeListener that the editor's slider
// listeners implement: the real listener's onValueChange hands each change to their a(...).
package p7;

import com.google.android.material.slider.Slider;

public interface a_2 extends Slider.OnChangeListener {
    void a(Object slider, float value, boolean fromUser);

    @Override
    default void onValueChange(Slider slider, float value, boolean fromUser) {
        a(slider, value, fromUser);
    }
}
