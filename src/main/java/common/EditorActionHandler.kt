package common

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ads.hideInputMethod

/** The keyboard's search or done key closes the keyboard; the list already follows the text. */
class EditorActionHandler(private val fragment: Fragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.hideInputMethod()
            return true
        }
        return false
    }
}
