/*
 * Holds one animator, the listener that receives drawn values and a duration shared by all
 * subclasses, and leaves building the animator to each subclass; setDuration and start both act on
 * that single instance.
 */
package app.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;

import indicator.Indicator;

/**
 * The abstract base animator class that is parent of all other animator types.
 */
public abstract class BaseAnimator<T extends Animator> {

    public Indicator.Listener listener;
    public T animator;
    public long duration;

    public BaseAnimator(Indicator.Listener listener) {
        this.duration = 350;
        this.listener = listener;
        // createAnimator runs inside this constructor, before any subclass field initializers, so
        // an implementation must not rely on its own fields while building; duration is already
        // 350 by then.
        this.animator = createAnimator();
    }

    public BaseAnimator setDuration(long duration) {
        this.duration = duration;
        // An AnimatorSet, as WormAnimator builds, is left alone and only the field changes.
        if (animator instanceof ValueAnimator) {
            animator.setDuration(duration);
        }
        return this;
    }

    public void start() {
        if (animator != null && !animator.isRunning()) {
            animator.start();
        }
    }

    public abstract T createAnimator();
}
