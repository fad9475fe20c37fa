/*
 * Hilt-style base for QuotesPagerFragment with the same flow as HiltBindingFragment. onAttach
 * builds the context wrapper, then inject fetches the lazily created component and injects the
 * fragment once. getContext differs: it returns null only when both the base context and the
 * wrapper are null. Once a wrapper exists, it keeps being returned even after the base context
 * becomes null.
 */
package app.seeall;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.velnofen.quotelab.ui.quotepager.QuotesPagerFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import ui.BaseBindingFragment;
import dagger.hilt.internal.Preconditions;

public abstract class QuotesPagerBaseFragment<Binding extends ViewDataBinding> extends BaseBindingFragment<Binding> implements GeneratedComponentManager<Object> {
   public ContextWrapper contextWrapper;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Set before the injection call, so the two onAttach overloads inject at most once between
    * them.
    */
   public boolean injected;

   public QuotesPagerBaseFragment(int layoutRes) {
      super(layoutRes);
      this.injected = false;
   }

   @Override
   public final Object generatedComponent() {
      // The lock is taken only while the manager is unset. The inner test keeps a thread that
      // waited on the lock from creating a second manager.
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
      if (super.getContext() == null && this.contextWrapper == null) {
         return null;
      }
      // When the wrapper already exists this call does nothing, which is how a wrapper from an
      // earlier attach outlives the base context.
      this.ensureContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      }
   }

   public void inject() {
      // The component must implement QuotesPagerComponent and this instance must be a
      // QuotesPagerFragment, or a ClassCastException follows.
      if (!this.injected) {
         this.injected = true;
         ((QuotesPagerComponent) this.generatedComponent()).injectQuotesPagerFragment((QuotesPagerFragment) this);
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // Reattaching to an activity other than the wrapper's fails checkState. A null wrapper, as
      // on first attach, always passes.
      ContextWrapper contextWrapper = this.contextWrapper;
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.inject();
   }
}
