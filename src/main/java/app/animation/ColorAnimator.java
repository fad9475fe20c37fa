/*
 * Animates two colors in opposite directions at once and passes both to the listener as one
 * ColorValue on each frame. createColorHolder builds the forward and reverse int holders from
 * startColor and endColor. The animator from createAnimator starts with no values, so both holders
 * must be set on it before start or setProgress has any effect. setProgress seeks by hand to a
 * fraction of duration instead of playing.
 */
package app.animation;

import android.animation.ArgbEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import drawing.Drawer;
import indicator.Indicator;
import values.ColorValue;

/**
 * The animator class for color type animation which would just change the color of unselected, selected
 * indicators.
 */
public class ColorAnimator extends BaseAnimator<ValueAnimator> {

    public int startColor;
    public int endColor;
    public ColorValue colorState = new ColorValue();

    public ColorAnimator(Indicator.Listener listener) {
        super(listener);
    }

    @Override
    public ValueAnimator createAnimator() {
        ValueAnimator animator = new ValueAnimator();
        animator.setDuration(350);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Both named values are read every frame, so the animator needs holders for
                // ANIMATION_COLOR and ANIMATION_COLOR_REVERSE together.
                int color = (int) animation.getAnimatedValue("ANIMATION_COLOR");
                int colorReverse = (int) animation.getAnimatedValue("ANIMATION_COLOR_REVERSE");

                colorState.color = color;
                colorState.colorReverse = colorReverse;

                // A non-null listener is cast to Drawer, so it must be one.
                if (listener != null) {
                    ((Drawer) listener).draw(colorState);
                }
            }
        });
        return animator;
    }

    public PropertyValuesHolder createColorHolder(boolean isReverse) {
        // Reverse swaps the ends: with startColor A and endColor B, the reverse holder runs from B
        // to A under its own name.
        int startColor = isReverse ? this.endColor : this.startColor;
        int endColor = isReverse ? this.startColor : this.endColor;
        String animationName = isReverse ? "ANIMATION_COLOR_REVERSE" : "ANIMATION_COLOR";

        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(animationName, startColor, endColor);
        // ArgbEvaluator blends each color channel on its own; plain int interpolation would step
        // through the packed value as one number.
        holder.setEvaluator(new ArgbEvaluator());
        return holder;
    }

    public BaseAnimator setProgress(float progress) {
        if (animator != null) {
            // Maps progress onto play time: 0.5 of 350 ms seeks to 175 ms; nothing is seeked while
            // no values are set.
            long playTime = (long) (progress * duration);
            if (animator.getValues() != null && animator.getValues().length > 0) {
                animator.setCurrentPlayTime(playTime);
            }
        }

        return this;
    }
}
