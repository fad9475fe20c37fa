package ui

import android.view.View
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Base of the screens that inflate their own binding (home, editor, quote text).
 */
abstract class BaseFragment : Fragment() {
    /** The inflated root, kept across view re-creation by the screens that reuse it. */
    var rootView: View? = null

    /** Set once the screen has done its one-time setup. */
    val initialized = AtomicBoolean(false)
}
