package app.editor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import app.ads.AdHelpers;
import app.hilt.ComponentProvider;
import app.viewmodel.ViewModelFactories;
import ui.BaseBindingBottomSheet;

/**
 * Hilt bottom sheet base. inject() casts this to TextBackgroundSheet and uses EditorInjector2, so
 * other subclasses fail with a ClassCastException.
 */
public abstract class HiltSliderBindingFragment<Binding extends ViewDataBinding> extends BaseBindingBottomSheet<Binding> implements ComponentProvider {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injection to once, since both onAttach overloads call inject().
     */
    public boolean injected = false;

    public HiltSliderBindingFragment(int i10) {
        super(i10);
    }

    public final void createContextWrapper() {
        if (this.componentContext == null) {
            // Wraps the raw host context once, and every later getContext() returns this same
            // wrapper.
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!this.injected) {
            // Flag first, so that a nested call from the other onAttach overload does nothing.
            this.injected = true;
            ((EditorInjector2) component()).injectEditor((TextBackgroundSheet) this);
        }
    }

    // Lazily creates the component manager using double-checked locking.
    @Override
    public final Object component() {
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
        // Before attach, with no wrapper yet, returns null like the base Fragment.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        createContextWrapper();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models resolve through this factory, and others use the default.
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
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
        // Views inflated from this inflater can reach this fragment's component.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A later attach must come from the activity already wrapped, or this check fails.
        AdHelpers.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper must be ready before injection touches the component.
        createContextWrapper();
        inject();
    }
}
