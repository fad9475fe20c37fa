/*
 * Base bottom sheet giving its subclass Hilt injection. A FragmentComponentManager is built lazily
 * under a lock. Context, inflater and view-model factory lookups are wrapped to use it. Each
 * onAttach overload creates the context wrapper before calling inject, so the component is
 * reachable when injection happens. inject runs only once and casts the component to
 * LayerPickerInjector and this to ColorPickerSheet, so the concrete instance must be a
 * ColorPickerSheet.
 */
package app.editor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import ui.BaseBindingBottomSheet;

public abstract class HiltLayerBindingFragment<Binding extends ViewDataBinding> extends BaseBindingBottomSheet<Binding> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Volatile so the first, unsynchronized null check in generatedComponent cannot observe a
     * partially initialised manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so the second onAttach overload or any repeat call skips injection.
     */
    public boolean injected = false;

    public HiltLayerBindingFragment(int i10) {
        super(i10);
    }

    public final void createContextWrapper() {
        if (this.componentContext == null) {
            // The wrapper is built once from the base context via super.getContext(); calling the
            // overridden getContext here would loop.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((LayerPickerInjector) generatedComponent()).injectColorPickerSheet((ColorPickerSheet) this);
        }
    }

    // Lazily creates the component manager using double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null only before any attach; after that the cached wrapper is returned even if the base
        // context has been cleared.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        createContextWrapper();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt-aware view models be created through the fragment's component, falling back to
        // the inherited factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper tied to another activity makes this throw IllegalStateException, rejecting
        // reuse across activities.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        inject();
    }
}
