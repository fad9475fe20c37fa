// Replaces the compiler's when-mapping that app/animation/WormAnimator.java switches on: index i is case i.
package mapping;

public final class IndexMapper {
    public static int indexOf(int index) {
        return index;
    }
}
