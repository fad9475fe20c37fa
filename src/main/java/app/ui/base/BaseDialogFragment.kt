package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Base of the app's dialogs: inflates the layout's binding and calls onBindingReady once the view
 * exists. component is the Hilt fragment component, for dialogs with injected fields.
 */
abstract class BaseDialogFragment<B : ViewDataBinding>(@LayoutRes private val layoutId: Int) : DialogFragment() {

    lateinit var binding: B
        private set

    protected val component: Any get() = FragmentComponentManager(this).generatedComponent()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBindingReady()
    }

    open fun onBindingReady() {}
}
