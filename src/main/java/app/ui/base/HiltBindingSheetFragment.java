/*
 * Gives a data-binding bottom sheet the same Hilt wiring as HiltBindingFragment: a lazily built
 * component manager and context wrapper, injection on attach and a wrapped inflater. Here the
 * generated component is cast to ActivityInjector and given this as a ColorPickerSheet, so a
 * subclass must be one. The injected flag makes the two onAttach overloads inject only once
 * between them.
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

public abstract class HiltBindingSheetFragment<Binding extends ViewDataBinding>
        extends BaseBindingBottomSheet<Binding>
        implements GeneratedComponentManager<Object> {

    /**
     * Hilt wrapper around the host context; once built it stays for the fragment's life.
     */
    public ContextWrapper fragmentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBindingSheetFragment(int layoutId) {
        super(layoutId);
    }

    public final void initContextWrapper() {
        if (fragmentContext == null) {
            // super.getContext() is needed because this class's getContext returns the wrapper.
            Context parentContext = super.getContext();
            fragmentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
        }
    }

    public void injectOnce() {
        if (!injected) {
            // Setting the flag first means a thrown injection is not repeated on the next attach.
            injected = true;
            ActivityInjector injector = (ActivityInjector) generatedComponent();
            injector.inject((ColorPickerSheet) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read skips the lock once set; the second check inside the lock keeps racing
        // threads to one manager.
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
        // Returns null only while neither a host context nor a wrapper exists; after that the
        // wrapper is built if needed and returned.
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
        // Wraps the inflater's context so views inflated here resolve against the Hilt wrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(base, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = fragmentContext;
        // Passes on first attach, when no wrapper exists, and afterwards only if the wrapper's
        // activity is this same activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained."
        );
        initContextWrapper();
        injectOnce();
    }
}
