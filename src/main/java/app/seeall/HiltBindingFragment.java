/*
 * Hilt-style base for QuotePageFragment: it owns a lazily built context wrapper and component
 * manager and injects the fragment on attach. Either onAttach overload first creates the wrapper
 * from the base context, then calls inject. inject asks generatedComponent for the component and
 * casts it to QuotePageComponent. The manager is created under componentLock with a volatile
 * double check, so concurrent first calls still share one instance.
 */
package app.seeall;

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
import ui.BaseBindingFragment;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBindingFragment<Binding extends ViewDataBinding> extends BaseBindingFragment<Binding> implements GeneratedComponentManager<Object> {
   public ContextWrapper contextWrapper;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Guards inject and is set to true before the injection call, so the two onAttach overloads
    * together inject at most once per instance.
    */
   public boolean injected;

   public HiltBindingFragment(int layoutRes) {
      super(layoutRes);
      this.injected = false;
   }

   private void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      }
   }

   @Override
   public final Object generatedComponent() {
      // The outer read skips the lock once the volatile field is set. The inner read stops a
      // thread that waited on the lock from replacing a manager another thread just created.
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
      // Null whenever there is no base context, before attach or after detach.
      if (super.getContext() == null) {
         return null;
      }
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
      // A new wrapper bound to this fragment is built around the parent inflater on every call;
      // unlike contextWrapper, it is not cached.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public void inject() {
      // The cast to QuotePageFragment means an instance of any other subclass fails here with a
      // ClassCastException.
      if (!this.injected) {
         this.injected = true;
         ((QuotePageComponent) this.generatedComponent()).injectQuotePageFragment((QuotePageFragment) this);
      }
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      // A wrapper left from an earlier attach must belong to this same activity or checkState
      // fails. On first attach the wrapper is still null and the check passes.
      ContextWrapper contextWrapper = this.contextWrapper;
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.inject();
   }
}
