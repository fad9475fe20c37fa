/*
 * Listener for the tap-target tour on the quote page. It records that the tips were shown, but
 * only once the whole sequence finishes; stepping and cancelling store nothing, so a cancelled
 * tour leaves the flag unset.
 */
package app.seeall

import app.backgrounds.putPreference
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import com.velnofen.quotelab.db.PreferenceKey

class TipsCallback(private val fragment: QuotePageFragment) : TapTargetSequence.Listener {
    override fun onSequenceFinish() {
        fragment.prefsStorage.preferences.putPreference(PreferenceKey.QUOTE_PAGE_FRAGMENT_TIPS_SHOWED_BEFORE, true)
    }

    override fun onSequenceStep(lastTarget: TapTarget?, targetClicked: Boolean) {}

    override fun onSequenceCanceled(lastTarget: TapTarget?) {}
}
