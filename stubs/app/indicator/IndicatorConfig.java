// Replaces the page indicator library's options (sizes, paddings, orientation, animation), read by AdHelpers' position helpers.
package app.indicator;

import app.animation.AnimationType;

public class IndicatorConfig {
    public int count;
    public int radius;
    public int stroke;
    public int padding;
    public int paddingLeft;
    public int paddingTop;
    public IndicatorOrientation orientation = IndicatorOrientation.HORIZONTAL;
    public AnimationType animationType = AnimationType.NONE;

    public IndicatorOrientation getOrientation() {
        return orientation;
    }

    public AnimationType getAnimationType() {
        return animationType;
    }
}
