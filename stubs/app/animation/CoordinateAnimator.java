// Replaces the page indicator library's coordinate animation, whose updates app/animation/CoordinateUpdateListener.java draws.
package app.animation;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import indicator.Indicator;

public class CoordinateAnimator extends BaseAnimator<ValueAnimator> {
    public final Value coordinate = new Value();

    public CoordinateAnimator(Indicator.Listener listener) {
        super(listener);
    }

    @Override
    public ValueAnimator createAnimator() {
        ValueAnimator animator = new ValueAnimator();
        animator.setDuration(350);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new CoordinateUpdateListener(this));
        return animator;
    }

    public static class Value {
        public int coordinate;
    }
}
