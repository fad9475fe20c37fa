package ui

import androidx.fragment.app.Fragment

/**
 * Base of the screens that inflate their own binding (home, editor, quote text).
 */
abstract class BaseFragment : Fragment()
