package app.ui.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * The sheets built on HiltBindingFragment: the fragment component injects them as this type, and
 * ClickHandler's kind 0 closes one.
 */
abstract class InjectableFragment<B : ViewDataBinding>(@LayoutRes layoutId: Int) : HiltBindingFragment<B>(layoutId)
