/*
 * Copies the animator's current Float value into the view's x on every animation frame, moving the
 * view horizontally.
 */
package app.observers

import android.animation.ValueAnimator
import android.view.View

class HorizontalCenterUpdater(private val animator: ValueAnimator, private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animator.animatedValue as Float
        view.x = value
    }
}
