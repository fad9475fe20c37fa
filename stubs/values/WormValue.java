// Replaces the page indicator library's worm value, filled by app/animation/WormAnimator.java.
package values;

public class WormValue {
    public int primary;
    public int secondary;
    public int tertiary;
}
