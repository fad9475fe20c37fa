// Replaces the page indicator library's size animation, the base of app/animation/ScaleAnimator.java.
package app.animation;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import indicator.Indicator;

public abstract class SizeAnimator extends BaseAnimator<ValueAnimator> {
    public int size;
    public float scaleFactor;

    public SizeAnimator(Indicator.Listener listener) {
        super(listener);
    }

    @Override
    public ValueAnimator createAnimator() {
        ValueAnimator animator = new ValueAnimator();
        animator.setDuration(350);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        return animator;
    }

    public abstract PropertyValuesHolder createScaleHolder(boolean isReverse);
}
