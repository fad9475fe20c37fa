// Replaces the page indicator library's colour value, filled by app/animation/ColorAnimator.java.
package values;

public class ColorValue {
    public int color;
    public int colorReverse;
}
