/*
 * Base bottom sheet providing Hilt injection to its subclass. Unlike its siblings, this class
 * keeps createContextWrapper private. The component manager is created lazily under a lock. The
 * context, inflater and view-model factory are wrapped around the component. Each onAttach
 * overload creates the wrapper and then calls inject, which runs once and casts the component to
 * ColorPickerInjector and this to TextSpacingSheet. The concrete instance must therefore be a
 * TextSpacingSheet.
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

public abstract class HiltViewBindingFragment<Binding extends ViewDataBinding> extends BaseBindingBottomSheet<Binding> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Volatile is what makes the double-checked locking in generatedComponent publish the manager
     * fully to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Prevents a second injection when both onAttach overloads run.
     */
    public boolean injected = false;

    public HiltViewBindingFragment(int i10) {
        super(i10);
    }

    private void createContextWrapper() {
        if (this.componentContext == null) {
            // Uses super.getContext() because the overridden getContext delegates here and would
            // recurse.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ColorPickerInjector) generatedComponent()).injectTextSpacingSheet((TextSpacingSheet) this);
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
        // Returns null only until the first wrap; afterwards the same wrapper is returned even
        // after the base context is cleared.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        createContextWrapper();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory so view models are created through the fragment's Hilt
        // component.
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
        // Raises IllegalStateException when an existing wrapper's activity differs from the
        // activity now attaching.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        inject();
    }
}
