/*
 * Turns the step list into TapTargetView targets and runs them as one sequence. It forwards each
 * library event to the optional listener and translates it for stepsCompletedCallback. Target ids
 * are indexes into the shown list, which is how events map back to steps. start must run before
 * dismiss has any effect.
 */
package app.tooltips

import android.app.Activity
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence

/**
 * A sequence of hints over TapTargetView's TapTargetSequence: the steps are shown one after the
 * other, up to the first step marked isLast.
 */
class TooltipTour(private val activity: Activity) {
    val steps = mutableListOf<TooltipStepView>()
    /** A tap outside the highlighted view cancels the tour. */
    var cancelable = false
    var listener: TapTargetSequence.Listener? = null
    var stepsCompletedCallback: Callback? = null
    private var sequence: TapTargetSequence? = null

    fun start() {
        // Example: with five steps and isLast on index 2, three steps are shown; if no step is
        // marked, all five are.
        val lastIndex = steps.indexOfFirst { it.isLast }
        // Copied, so later edits to steps cannot shift the indexes the callbacks use.
        val shown = if (lastIndex >= 0) steps.subList(0, lastIndex + 1).toList() else steps.toList()
        // The id is the step's index in shown, recovered from lastTarget in the callbacks.
        val targets = shown.mapIndexed { index, step -> step.toTapTarget(cancelable).id(index) }
        sequence = TapTargetSequence(activity).targets(targets).listener(object : TapTargetSequence.Listener {
            override fun onSequenceFinish() {
                listener?.onSequenceFinish()
                stepsCompletedCallback?.onTipDismissed()
            }

            override fun onSequenceStep(lastTarget: TapTarget?, targetClicked: Boolean) {
                listener?.onSequenceStep(lastTarget, targetClicked)
                // A null target stops here, after the listener has already been told.
                val index = lastTarget?.id() ?: return
                stepsCompletedCallback?.onTipStateChanged(shown[index], targetClicked)
                // Announces the next step; after the final step nothing follows.
                shown.getOrNull(index + 1)?.let { stepsCompletedCallback?.onTipShown(it) }
            }

            override fun onSequenceCanceled(lastTarget: TapTarget?) {
                listener?.onSequenceCanceled(lastTarget)
                stepsCompletedCallback?.onTipDismissed()
            }
        })
        // The first step has no preceding step event, so it is announced here, before the sequence
        // starts.
        shown.firstOrNull()?.let { stepsCompletedCallback?.onTipShown(it) }
        sequence?.start()
    }

    fun dismiss() {
        // Does nothing if start was never called.
        sequence?.cancel()
    }

    interface Callback {
        fun onTipDismissed()
        fun onTipShown(tip: TooltipStep)
        fun onTipStateChanged(tip: TooltipStep, open: Boolean)
    }
}
