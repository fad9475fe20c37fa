package app.sheets

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import ui.HiltBaseBindingBottomSheet

/**
 * A Hilt bottom sheet whose subclass names its dialog theme in [themeRes].
 */
abstract class BaseSheetFragment(@LayoutRes layoutId: Int) :
    HiltBaseBindingBottomSheet<ViewDataBinding>(layoutId) {

    open val themeRes: Int = 0

    override fun getThemeResId(): Int = themeRes
}
