package app.seeall

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Expands the [BottomSheetDialog] of the sheet when the view gains focus.
 * @param fragment the sheet whose dialog is expanded.
 */
class BottomSheetFocusListener(private val fragment: SeeAllSheet) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Only gaining focus expands the sheet; losing focus leaves its state unchanged. The cast
        // throws if the dialog is not a BottomSheetDialog.
        if (hasFocus) (fragment.dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
