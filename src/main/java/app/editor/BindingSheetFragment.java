/*
 * Supplies Hilt field injection for a data-binding bottom sheet that must be a ShadowSheetFragment
 * at runtime. Attaching builds a context wrapper from the host context. inject then gets the
 * component from a lazily created FragmentComponentManager and passes this instance to
 * AdvancedSettingsInjector.injectShadowSheetFragment. A flag makes this happen once per instance.
 */
package app.editor;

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

public abstract class BindingSheetFragment<Binding extends ViewDataBinding> extends BaseBindingBottomSheet<Binding> implements GeneratedComponentManager<Object> {

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Built once from the host context; getContext and the activity check in onAttach both rely on
     * it staying set after creation.
     */
    public ContextWrapper contextWrapper;

    public boolean injected = false;

    public BindingSheetFragment(int i) {
        super(i);
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final java.lang.Object generatedComponent() {
        // Double-checked creation: the volatile field allows a lock-free fast path, and the
        // recheck inside the lock prevents a second manager.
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
    public android.content.Context getContext() {
        // Null is returned only when the fragment has no host context and no wrapper was ever
        // built.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        if (!this.injected) {
            // The flag flips before the injector call, so re-entry or a second onAttach overload
            // skips injection; the cast throws ClassCastException for any other subclass.
            this.injected = true;
            ((AdvancedSettingsInjector) generatedComponent()).injectShadowSheetFragment((ShadowSheetFragment) this);
        }
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper from an earlier attach must resolve to this same activity; otherwise
        // checkState throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
