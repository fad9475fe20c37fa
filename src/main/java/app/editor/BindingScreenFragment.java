/*
 * Adds Hilt field injection to a data-binding bottom sheet that must be an OpacityFragment at
 * runtime. On attach it wraps the host context, lazily creates a FragmentComponentManager, and
 * passes this instance once to EditorFragmentInjector.injectTextStyleSheet on the generated
 * component. getContext and the layout inflater hand out Hilt context wrappers, and view models
 * default to Hilt's factory.
 */
package app.editor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import ui.BaseBindingBottomSheet;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BindingScreenFragment<Binding extends ViewDataBinding> extends BaseBindingBottomSheet<Binding> implements GeneratedComponentManager<Object> {

    public BindingScreenFragment(int layout) {
        super(layout);
    }

    public ContextWrapper contextWrapper;

    public volatile FragmentComponentManager componentManager;

    /**
     * Guards the creation of componentManager so only one manager is built per instance.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * @return The component managed by this.
     */
    @Override
    public final Object generatedComponent() {
        // The unlocked check keeps later calls lock-free; the second check inside the lock covers
        // a thread that lost the race.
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
    public android.content.Context getContext() {
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * Hilt's factory is layered over the superclass factory, which stays as the delegate for view
     * models Hilt does not supply.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Reads the superclass context directly; calling the overridden getContext here would
            // loop back into this method.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((EditorFragmentInjector) generatedComponent()).injectTextStyleSheet((OpacityFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach so a host context exists when the wrapper is built, and before
        // inject.
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
