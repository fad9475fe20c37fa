/*
 * Base bottom sheet wiring its subclass into Hilt. generatedComponent lazily builds a
 * FragmentComponentManager using double-checked locking. getContext, onGetLayoutInflater and the
 * view-model factory wrap their results around that component. On attach, the context wrapper is
 * created first and then inject runs once, casting the component to EditorInjector2 and this to
 * TextBackgroundSheet. The concrete instance must therefore be a TextBackgroundSheet.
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

public abstract class HiltSliderBindingFragment<Binding extends ViewDataBinding> extends BaseBindingBottomSheet<Binding> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Volatile, so a manager assigned inside the lock is fully visible to threads that skip the
     * lock on the first check.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes inject idempotent, since onAttach(Context) and onAttach(Activity) each call it.
     */
    public boolean injected = false;

    public HiltSliderBindingFragment(int i10) {
        super(i10);
    }

    public final void createContextWrapper() {
        if (this.componentContext == null) {
            // Built from super.getContext(), the unwrapped base context; using this.getContext()
            // would re-enter this method.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((EditorInjector2) generatedComponent()).injectTextBackgroundSheet((TextBackgroundSheet) this);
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
        // Gives null only before the first attach; once created, the wrapper keeps being returned.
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
        // Wraps the inflater's context so views inflated here see the fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException if an existing wrapper was created for a different activity
        // than this one.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        inject();
    }
}
