package app.ui.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import ui.HiltBaseBindingBottomSheet

/** Base of the app's own bottom sheets: the Hilt-injected binding bottom sheet. */
abstract class BasePanelFragment<B : ViewDataBinding>(@LayoutRes layoutId: Int) :
    HiltBaseBindingBottomSheet<B>(layoutId)
