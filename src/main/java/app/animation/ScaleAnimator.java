/*
 * Supplies SizeAnimator with an int holder that runs between size and size times scaleFactor,
 * forward or under the reverse name.
 */
package app.animation;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;

import indicator.Indicator;

/**
 * The animator for scale effect inherited from SizeAnimator class.
 */
public class ScaleAnimator extends SizeAnimator {

    public ScaleAnimator(Indicator.Listener listener) {
        super(listener);
    }

    @Override
    public PropertyValuesHolder createScaleHolder(boolean isReverse) {
        // The scaled end is truncated to int: size 12 with scaleFactor 0.5 runs 12 to 6 forward
        // and 6 to 12 in reverse.
        int startVal = isReverse ? (int) (size * scaleFactor) : size;
        int endVal = isReverse ? size : (int) (size * scaleFactor);
        String animationName = isReverse ? "ANIMATION_SCALE_REVERSE" : "ANIMATION_SCALE";

        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(animationName, startVal, endVal);
        holder.setEvaluator(new IntEvaluator());
        return holder;
    }
}
