package app.animation;

import android.animation.ValueAnimator;

import drawing.Drawer;

/**
 * The listener for value updating for animator which would call listener.draw with new CoordinateValue.
 */
public class CoordinateUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Shares the owner's listener and its coordinate value.
     */
    public final CoordinateAnimator owner;


    public CoordinateUpdateListener(CoordinateAnimator owner) {
        this.owner = owner;
    }


    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The owner must register a holder named "ANIMATION_COORDINATE", or this read fails.
        int coordinate = (int) animation.getAnimatedValue("ANIMATION_COORDINATE");

        // Writes into the owner's single coordinate object each frame, then redraws.
        owner.coordinate.coordinate = coordinate;
        if (owner.listener != null) {
            ((Drawer) owner.listener).draw(owner.coordinate);
        }
    }
}
