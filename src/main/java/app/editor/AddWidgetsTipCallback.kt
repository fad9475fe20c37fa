/*
 * Tooltip tour callback for the editor that records, once a tip is dismissed, that the
 * add-more-widgets tips have been shown; showing a tip or changing its open state does nothing.
 */
package app.editor

import app.backgrounds.putPreference
import app.tooltips.TooltipStep
import app.tooltips.TooltipTour
import com.velnofen.quotelab.db.PreferenceKey
import com.velnofen.quotelab.ui.editor.EditorFragment

class AddWidgetsTipCallback(private val fragment: EditorFragment) : TooltipTour.Callback {
    override fun onTipDismissed() {
        fragment.prefsStorage.preferences.putPreference(PreferenceKey.ADD_MORE_WIDGETS_TIPS_SHOWED_BEFORE, true)
    }

    override fun onTipShown(tip: TooltipStep) = Unit

    override fun onTipStateChanged(tip: TooltipStep, open: Boolean) = Unit

}
