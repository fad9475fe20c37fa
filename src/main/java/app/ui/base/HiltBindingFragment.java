/*
 * Connects a data-binding bottom sheet to Hilt: it lazily builds a FragmentComponentManager and a
 * Hilt context wrapper, injects the fragment on attach and hands out the wrapper through
 * getContext and the layout inflater. The generated component is cast to FragmentInjector and
 * given this as an InjectableFragment, so a subclass must be one. Both onAttach overloads run the
 * same wrap-then-inject steps, and the injected flag limits that to one injection.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ui.BaseBindingBottomSheet;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBindingFragment<Binding extends ViewDataBinding>
        extends BaseBindingBottomSheet<Binding>
        implements GeneratedComponentManager<Object> {

    /**
     * Hilt wrapper around the host context, built on first need and not reset afterwards.
     */
    public ContextWrapper fragmentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBindingFragment(int layoutId) {
        super(layoutId);
    }

    public final void initContextWrapper() {
        if (fragmentContext == null) {
            // super.getContext() reaches the plain host context; the overridden getContext would
            // hand back this wrapper instead.
            Context parentContext = super.getContext();
            fragmentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
        }
    }

    public void injectOnce() {
        if (!injected) {
            // The flag is set before inject runs, so a failing injection is not tried again on a
            // later attach.
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            injector.inject((InjectableFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
        // null check stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach both are null and null comes back; once a wrapper exists it is returned
        // even if the host context is gone.
        if (super.getContext() == null && fragmentContext == null) {
            return null;
        }
        initContextWrapper();
        return fragmentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views see the Hilt wrapper, not the plain context, as their context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(base, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = fragmentContext;
        // Fails when a retained instance is attached to an activity other than the one its wrapper
        // was built for.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained."
        );
        initContextWrapper();
        injectOnce();
    }
}
