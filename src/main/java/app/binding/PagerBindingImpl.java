/*
 * Concrete binding for a pager layout whose only bound value is a click handler. setClickHandler
 * stores the handler and marks bit 1. executeBindings() then wraps it in a reused ClickForwarder
 * and installs that on the title and subtitle views, or installs null when the handler is null.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velnofen.quotelab.R;

public class PagerBindingImpl extends PagerBinding {
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   // Bit 1: click handler, bit 2: full rebind.
   public long dirtyFlags = -1L;
   /**
    * Created on the first bind with a non-null handler and reused afterwards; after that only its
    * listener field changes.
    */
   public ClickForwarder clickForwarder;

   public PagerBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
   }

   private PagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (TextView)bindings[2], (TextView)bindings[1], (ViewPager2)bindings[3]);
      ((LinearLayout)bindings[0]).setTag(null);
      // Clearing the tags after mapBindings has read them removes the binding markers the views
      // carried from the layout.
      this.titleView.setTag(null);
      this.subtitleView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlagsLocal;
      synchronized (this) {
         dirtyFlagsLocal = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      View.OnClickListener clickHandlerLocal = this.mClickHandler;
      ClickForwarder clickHandlerCallback = null;
      // Mask 3 is bits 1 and 2, so a full rebind reinstalls the listeners as well as a handler
      // change does.
      if ((3L & dirtyFlagsLocal) != 0L && clickHandlerLocal != null) {
         ClickForwarder clickForwarderLocal = this.clickForwarder;
         // Tests the field, which equals the local copy at this point; the new forwarder is stored
         // so later binds reuse it.
         if (this.clickForwarder == null) {
            clickForwarderLocal = new ClickForwarder();
            this.clickForwarder = clickForwarderLocal;
         }

         clickForwarderLocal.listener = clickHandlerLocal;
         clickHandlerCallback = clickForwarderLocal;
      }

      if ((3L & dirtyFlagsLocal) != 0L) {
         // When the handler is null this installs null, which clears any earlier listener.
         this.titleView.setOnClickListener(clickHandlerCallback);
         this.subtitleView.setOnClickListener(clickHandlerCallback);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Assigning 2 replaces a pending bit 1, but mask 3 in executeBindings() includes 2, so
         // the handler is still applied.
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public void setClickHandler(View.OnClickListener clickHandler) {
      this.mClickHandler = clickHandler;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(7);
      this.requestRebind();
   }

   static {
      // The ViewPager2 at index 3 is handed to super but never bound in executeBindings().
      VIEW_IDS.put(R.id.vpContainer, 3);
   }

   // Forwards clicks to the currently bound listener.
   public static class ClickForwarder implements View.OnClickListener {
      public View.OnClickListener listener;

      @Override
      public void onClick(View view) {
         // executeBindings() sets listener before installing the forwarder, so through that path
         // it is non-null here.
         this.listener.onClick(view);
      }
   }
}
