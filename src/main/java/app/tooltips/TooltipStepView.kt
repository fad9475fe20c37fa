package app.tooltips

import android.view.View
import androidx.annotation.ColorRes
import com.getkeepsafe.taptargetview.TapTarget

typealias TooltipStep = TooltipStepView

/** One step of a TooltipTour: a hint on a view, drawn by TapTargetView. Colours are resources. */
class TooltipStepView(val view: View, val title: String, val description: String) {
    @ColorRes var titleColor: Int = android.R.color.white
    @ColorRes var descriptionColor: Int = android.R.color.white
    @ColorRes var backgroundColor: Int = android.R.color.black
    @ColorRes var textColor: Int = android.R.color.white
    /** Radius of the highlighted circle, in dp. */
    var radius: Int = 44
    /** The tour ends after this step. */
    var isLast: Boolean = false
    /** False shows the view through the circle without tinting it as a tap target. */
    var isClickable: Boolean = true

    fun toTapTarget(cancelable: Boolean): TapTarget = TapTarget.forView(view, title, description.ifEmpty { null })
        .titleTextColor(titleColor)
        .descriptionTextColor(descriptionColor)
        .outerCircleColor(backgroundColor)
        .textColor(textColor)
        .targetRadius(radius)
        .tintTarget(isClickable)
        .transparentTarget(!isClickable)
        .cancelable(cancelable)
}
