/*
 * Base bottom sheet that connects its subclass to Hilt. A lazily built FragmentComponentManager
 * supplies the component, and the fragment's context, layout inflater and view-model factory are
 * wrapped so that lookups go through it. Either onAttach overload first builds the context wrapper
 * and then calls inject, which runs at most once per instance. inject casts the component to
 * SliderFragmentInjector and this to RotationSheet, so the concrete instance must be a
 * RotationSheet.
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

public abstract class HiltEditorBindingFragment<Binding extends ViewDataBinding> extends BaseBindingBottomSheet<Binding> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a fully constructed
     * manager published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call inject; this flag turns every call after the first into a
     * no-op.
     */
    public boolean injected = false;

    public HiltEditorBindingFragment(int i10) {
        super(i10);
    }

    public final void createContextWrapper() {
        if (this.componentContext == null) {
            // Uses super.getContext() rather than the overridden getContext, which would call back
            // into this method.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SliderFragmentInjector) generatedComponent()).injectRotationSheet((RotationSheet) this);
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
        // Null only before the first attach; once the wrapper exists it is returned even if the
        // base context is gone.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        createContextWrapper();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
        // Throws IllegalStateException when an existing wrapper belongs to a different activity
        // than the one now attaching.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        inject();
    }
}
