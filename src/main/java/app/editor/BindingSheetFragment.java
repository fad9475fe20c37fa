package app.editor;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import ui.BaseBindingBottomSheet;

import app.ads.AdHelpers;

public abstract class BindingSheetFragment<Binding extends ViewDataBinding> extends BaseBindingBottomSheet<Binding> implements oc.b_2 {

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;

    public boolean injected = false;

    public BindingSheetFragment(int i) {
        super(i);
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override // oc.b_2
    public final java.lang.Object c() {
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
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return mc.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((AdvancedSettingsInjector) c()).inject((ShadowSheetFragment) this);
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
        AdHelpers.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
