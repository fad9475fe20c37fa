/*
 * Gives Hilt injection to fragment and bottom-sheet bases that extend non-Hilt classes. Each of
 * the three abstract bases delegates to its own FragmentInjection. getContext returns a wrapper
 * over the attached context that carries the fragment's component. onAttach injects the fragment
 * once, through the component cast to ScreenInjector. The layout inflater is rewrapped, and the
 * default view model factory is passed through Hilt's fragment factory.
 */
package ui

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/** What a Hilt component does for the classes it serves (screens, activities, receivers): inject one by its type. */
interface ScreenInjector {
    fun inject(target: Any)
}

/**
 * Hilt's per-fragment plumbing for the screens that have no Hilt base of their own: the fragment
 * component, the context wrapper that lets views reach it, and one injection on attach.
 */
class FragmentInjection(private val fragment: Fragment) {
    /**
     * Created on first use, normally the injection that attach performs, so no fragment component
     * exists before the fragment is first attached.
     */
    private val componentManager by lazy { FragmentComponentManager(fragment) }
    private var contextWrapper: ContextWrapper? = null
    /**
     * Keeps a fragment that is detached and attached again from being injected a second time.
     */
    private var injected = false

    fun generatedComponent(): Any = componentManager.generatedComponent()

    /** The fragment's context wrapped once, or null while the fragment is not attached. */
    fun context(base: Context?): Context? {
        if (base == null) {
            return null
        }
        // The wrapper is built once and reused; later calls return it even when a different
        // non-null base is passed.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(base, fragment)
        }
        return contextWrapper
    }

    fun attach(base: Context?) {
        context(base)
        // The flag is set before injecting, so an exception thrown by inject is not retried on a
        // later attach.
        if (!injected) {
            injected = true
            (generatedComponent() as ScreenInjector).inject(fragment)
        }
    }

    /**
     * Wraps the inflater the superclass supplies, so views inflated for this fragment get a
     * context tied to the fragment's component.
     */
    fun inflater(inflater: LayoutInflater): LayoutInflater =
        LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, fragment))
}

/** A [BaseBindingFragment] injected by Hilt. */
abstract class HiltBaseBindingFragment<B : ViewDataBinding>(@LayoutRes layoutId: Int) :
    BaseBindingFragment<B>(layoutId), GeneratedComponentManager<Any> {
    /**
     * One injection helper per fragment instance, holding that fragment's component, wrapper and
     * injected flag.
     */
    private val injection = FragmentInjection(this)

    override fun generatedComponent(): Any = injection.generatedComponent()

    /**
     * While detached, super.getContext is null and so is the result; once attached, every call
     * returns the same wrapper.
     */
    override fun getContext(): Context? = injection.context(super.getContext())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach, so the base context is already set when the wrapper is built
        // and the component injects.
        injection.attach(super.getContext())
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        injection.inflater(super.onGetLayoutInflater(savedInstanceState))

    /**
     * Hilt's fragment factory wraps the superclass factory instead of replacing it.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())
}

/** A [BaseBindingBottomSheet] injected by Hilt. */
abstract class HiltBaseBindingBottomSheet<B : ViewDataBinding>(@LayoutRes layoutId: Int) :
    BaseBindingBottomSheet<B>(layoutId), GeneratedComponentManager<Any> {
    /**
     * Same delegation as HiltBaseBindingFragment, for bottom sheets.
     */
    private val injection = FragmentInjection(this)

    override fun generatedComponent(): Any = injection.generatedComponent()

    override fun getContext(): Context? = injection.context(super.getContext())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injection.attach(super.getContext())
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        injection.inflater(super.onGetLayoutInflater(savedInstanceState))

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())
}

/** A [BaseFragment] injected by Hilt. */
abstract class HiltBaseFragment : BaseFragment(), GeneratedComponentManager<Any> {
    /**
     * Same delegation again, for screens built on BaseFragment.
     */
    private val injection = FragmentInjection(this)

    override fun generatedComponent(): Any = injection.generatedComponent()

    override fun getContext(): Context? = injection.context(super.getContext())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injection.attach(super.getContext())
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        injection.inflater(super.onGetLayoutInflater(savedInstanceState))

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())
}
