/*
 * Gives each dialog Hilt injection, a data-binding view and a single setup hook. FragmentInjection
 * supplies the component, the context and the inflater. onCreateView inflates the binding, and
 * onViewCreated then calls onBindingReady, so subclasses touch views only there.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import ui.FragmentInjection

/**
 * Base of the app's dialogs, injected by Hilt: inflates the layout's binding and calls
 * onBindingReady once the view exists.
 */
abstract class BaseDialogFragment<B : ViewDataBinding>(@LayoutRes private val layoutId: Int) :
    DialogFragment(), GeneratedComponentManager<Any> {

    /**
     * Does the work behind the Hilt overrides below.
     */
    private val injection = FragmentInjection(this)

    lateinit var binding: B
        private set

    override fun generatedComponent(): Any = injection.generatedComponent()

    /**
     * Returns the context as wrapped by the injection helper.
     */
    override fun getContext(): Context? = injection.context(super.getContext())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Gets the host's raw context, not the wrapped one returned by getContext.
        injection.attach(super.getContext())
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        injection.inflater(super.onGetLayoutInflater(savedInstanceState))

    /**
     * Puts Hilt's view-model factory in front of the fragment's default one.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is set only here, so reading it before the view exists throws
        // UninitializedPropertyAccessException.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Ties layout observers to the view's lifecycle, so they stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, when the view is attached to the fragment.
        onBindingReady()
    }

    open fun onBindingReady() {}
}
