/*
 * Drives a worm effect through an AnimatorSet whose child ValueAnimators each write one field of a
 * shared WormValue and redraw it. createAnimator makes only an empty set with an interpolator;
 * children built by createIndexAnimator must be added to it. setProgress then seeks each child by
 * hand from one progress fraction, so the set need not be played.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import drawing.Drawer;
import indicator.Indicator;
import mapping.IndexMapper;
import values.WormValue;

/**
 * The animator class for worm type animation which is built from an animator set whose
 * sub-animators update the primary, secondary and tertiary values.
 */
public class WormAnimator extends BaseAnimator {

    public WormValue valueState = new WormValue();
    public int primarySize;
    public int secondarySize;
    public int tertiarySize;
    public int quaternarySize;
    public int quinarySize;

    public WormAnimator(Indicator.Listener listener) {
        super(listener);
    }

    @Override
    public Animator createAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());

        return animatorSet;
    }

    /**
     * index chooses the target field through IndexMapper.indexOf; a result other than 0, 1 or 2
     * updates no field but still redraws.
     */
    public final ValueAnimator createIndexAnimator(int start, int end, long animationDuration, final int index) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(animationDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                switch (IndexMapper.indexOf(index)) {
                    case 0:
                        valueState.primary = value;
                        break;
                    case 1:
                        valueState.secondary = value;
                        break;
                    case 2:
                        valueState.tertiary = value;
                        break;
                }

                // All children share valueState, so each draw carries the latest primary,
                // secondary and tertiary values together.
                if (listener != null) {
                    ((Drawer) listener).draw(valueState);
                }
            }
        });
        return animator;
    }

    public BaseAnimator setProgress(float progress) {
        if (animator != null) {
            // Walks the children in order against one budget of progress times duration. Example:
            // duration 350, children of 350 and 175 ms, progress 0.8 gives 280; the first seeks to
            // 280 and, lasting the full 350, sets hasAnimation; the second then gets 280 minus its
            // own 175 and seeks to 105. At progress 0.4 the second would get -35 and is left where
            // it was.
            long progressDuration = (long) (progress * duration);
            boolean hasAnimation = false;

            for (Animator animator : ((AnimatorSet) this.animator).getChildAnimations()) {
                // Every child must be a ValueAnimator or this cast throws.
                ValueAnimator valueAnimator = (ValueAnimator) animator;
                long animatorDuration = valueAnimator.getDuration();
                long playTime = progressDuration;

                if (hasAnimation) {
                    playTime -= animatorDuration;
                }

                if (playTime >= 0) {
                    // Clamping keeps the seek within the child's own length.
                    if (playTime >= animatorDuration) {
                        playTime = animatorDuration;
                    }

                    if (valueAnimator.getValues() != null && valueAnimator.getValues().length > 0) {
                        valueAnimator.setCurrentPlayTime(playTime);
                    }

                    if (!hasAnimation && animatorDuration >= duration) {
                        hasAnimation = true;
                    }
                }
            }
        }
        return this;
    }
}
