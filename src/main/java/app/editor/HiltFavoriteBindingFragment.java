/*
 * Base full fragment, built on BaseBindingFragment rather than a bottom sheet, that routes its
 * subclass through Hilt. generatedComponent builds a FragmentComponentManager on first use.
 * getContext, the layout inflater and the default view-model factory are all wrapped around that
 * component. Attaching, through either onAttach overload, creates the context wrapper and then
 * injects once, casting the component to FavoriteQuotesInjector and this to
 * SelectFromFavoriteQuotesFragment. That cast means only a SelectFromFavoriteQuotesFragment
 * instance can be injected.
 */
package app.editor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.velnofen.quotelab.ui.editor.SelectFromFavoriteQuotesFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import ui.BaseBindingFragment;

public abstract class HiltFavoriteBindingFragment<Binding extends ViewDataBinding> extends BaseBindingFragment<Binding> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Volatile pairs with the lock below so that the double-checked creation in generatedComponent
     * never hands out a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against double injection, since onAttach(Context) and onAttach(Activity) each call
     * inject.
     */
    public boolean injected = false;

    public HiltFavoriteBindingFragment(int i10) {
        super(i10);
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
        // Returns null only while neither a base context nor a wrapper exists; after the first
        // wrap the same wrapper is returned for the fragment's lifetime.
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
        // Wraps the inflater's context so that views inflated for this fragment resolve through
        // the fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public final void createContextWrapper() {
        if (this.componentContext == null) {
            // Reads super.getContext() because the overridden getContext calls this method and
            // would recurse.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((FavoriteQuotesInjector) generatedComponent()).injectSelectFromFavoriteQuotesFragment((SelectFromFavoriteQuotesFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails with IllegalStateException if a wrapper already exists and its activity differs
        // from the one being attached.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        inject();
    }
}
