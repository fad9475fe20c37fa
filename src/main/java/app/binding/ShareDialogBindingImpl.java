/*
 * Concrete binding for a share dialog made of ten clickable containers, six included share-target
 * items and several plain views. The only variable is a click handler, and setClickHandler sets
 * bit 1. executeBindings() wraps the handler in one reused ClickForwarder and installs it on all
 * ten containers; a full rebind also loads the icon and label of each of the six items. The items
 * are invalidated, rebound, checked for pending work and given the lifecycle owner together with
 * this binding.
 */
package app.binding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.R;

public class ShareDialogBindingImpl extends ToolbarGridBinding {
   public static final ViewDataBinding.IncludedLayouts INCLUDES;
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   // Bit 1: click handler, bit 2: static resources.
   public long dirtyFlags = -1L;
   /**
    * The six item bindings come from include slots 11 to 16; each receives one share target's icon
    * and label on a full rebind.
    */
   public final QuoteImageBinding facebookItem;
   public final QuoteImageBinding instagramItem;
   public final QuoteImageBinding whatsappItem;
   public final QuoteImageBinding snapchatItem;
   public final QuoteImageBinding twitterItem;
   public final QuoteImageBinding telegramItem;
   /**
    * One forwarder serves all ten containers. It is created on first need, and afterwards only its
    * listener changes, so every container keeps the same listener object.
    */
   public ClickForwarder clickForwarder;

   public ShareDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 23 slots: the root at 0, the containers at 1 to 10, the item bindings at 11 to 16 and the
      // plain views at 17 to 22.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, INCLUDES, VIEW_IDS));
   }

   private ShareDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts fix the index of each view. The RelativeLayouts at 1 to 6 are the first
      // arguments of the INCLUDES.setIncludes calls. Those calls name 11 to 16 as the item bindings, and
      // VIEW_IDS supplies 17 to 22.
      super(bindingComponent, root, 0, (ImageView)bindings[22], (ImageView)bindings[18], (ImageView)bindings[21], (ImageView)bindings[20], (ConstraintLayout)bindings[8], (ConstraintLayout)bindings[9], (RelativeLayout)bindings[1], (RelativeLayout)bindings[2], (ConstraintLayout)bindings[7], (ConstraintLayout)bindings[10], (RelativeLayout)bindings[4], (RelativeLayout)bindings[6], (RelativeLayout)bindings[5], (RelativeLayout)bindings[3], (TextView)bindings[19], (View)bindings[17]);
      ((LinearLayout)bindings[0]).setTag(null);
      // setContainedBinding below links each item to this binding as its container.
      this.facebookItem = (QuoteImageBinding)bindings[11];
      // Each item binding is null-checked here only. executeBindings(), hasPendingBindings(), invalidateAll() and setLifecycleOwner() call the items with no
      // check, so an empty slot would fail there instead.
      if (this.facebookItem != null) {
         setContainedBinding(this.facebookItem);
      }
      this.instagramItem = (QuoteImageBinding)bindings[12];
      if (this.instagramItem != null) {
         setContainedBinding(this.instagramItem);
      }
      this.whatsappItem = (QuoteImageBinding)bindings[13];
      if (this.whatsappItem != null) {
         setContainedBinding(this.whatsappItem);
      }
      this.snapchatItem = (QuoteImageBinding)bindings[14];
      if (this.snapchatItem != null) {
         setContainedBinding(this.snapchatItem);
      }
      this.twitterItem = (QuoteImageBinding)bindings[15];
      if (this.twitterItem != null) {
         setContainedBinding(this.twitterItem);
      }
      this.telegramItem = (QuoteImageBinding)bindings[16];
      if (this.telegramItem != null) {
         setContainedBinding(this.telegramItem);
      }
      // Clearing the container tags after mapBindings has read them removes the binding markers
      // from these views.
      this.rlCopy.setTag(null);
      this.rlDownloadImage.setTag(null);
      this.rlFacebook.setTag(null);
      this.rlInstagram.setTag(null);
      this.rlMore.setTag(null);
      this.rlSetAsWallpaper.setTag(null);
      this.rlSnapchat.setTag(null);
      this.rlTelegram.setTag(null);
      this.rlTwitter.setTag(null);
      this.rlWhatsapp.setTag(null);
      // The R.id.dataBinding tag lets the library look this binding up from its root view.
      root.setTag(R.id.dataBinding, this);
      // This must come after every item field is assigned, because invalidateAll() calls invalidateAll() on all six items.
      // It also replaces the -1 start value of dirtyFlags with 2.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      // Copying and clearing under the lock means a setClickHandler call during this pass re-marks
      // bit 1 for the next pass instead of being lost.
      long dirtyFlagsLocal;
      synchronized (this) {
         dirtyFlagsLocal = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // Read once into a local, so all ten containers get a forwarder for the same handler even if
      // the field changes mid-pass.
      View.OnClickListener clickHandlerLocal = this.mClickHandler;
      ClickForwarder clickHandlerCallback = null;
      // Mask 3 covers bit 1 and bit 2, so the listeners are set again after invalidateAll() as well as after a
      // handler change. A null handler leaves clickHandlerCallback null, and the views are given
      // null below.
      if ((3L & dirtyFlagsLocal) != 0L && clickHandlerLocal != null) {
         ClickForwarder clickForwarderLocal = this.clickForwarder;
         // Tests the field, which equals the local copy here; the new forwarder is stored so later
         // passes reuse it.
         if (this.clickForwarder == null) {
            clickForwarderLocal = new ClickForwarder();
            this.clickForwarder = clickForwarderLocal;
         }

         // Setting listener on the shared forwarder changes what a click on every container runs.
         clickForwarderLocal.listener = clickHandlerLocal;
         clickHandlerCallback = clickForwarderLocal;
      }

      if ((2L & dirtyFlagsLocal) != 0L) {
         // Bit 2 is set only by invalidateAll(), never by setClickHandler. Icons and labels are therefore
         // loaded only on a full rebind.
         this.facebookItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_circle_facebook_24));
         this.facebookItem.setLabel(getRoot().getResources().getString(R.string.facebook));
         this.instagramItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_circle_instagram_24));
         this.instagramItem.setLabel(getRoot().getResources().getString(R.string.instagram));
         this.whatsappItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_circle_whatsapp_24));
         this.whatsappItem.setLabel(getRoot().getResources().getString(R.string.whatsapp));
         this.snapchatItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_circle_snapchat_24));
         this.snapchatItem.setLabel(getRoot().getResources().getString(R.string.snapchat));
         this.twitterItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_circle_twitter_24));
         this.twitterItem.setLabel(getRoot().getResources().getString(R.string.twitter));
         this.telegramItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_circle_telegram_24));
         this.telegramItem.setLabel(getRoot().getResources().getString(R.string.telegram));
      }

      // Mask 3 again: the same forwarder, or null, goes to all ten containers in one step.
      if ((3L & dirtyFlagsLocal) != 0L) {
         this.rlCopy.setOnClickListener(clickHandlerCallback);
         this.rlDownloadImage.setOnClickListener(clickHandlerCallback);
         this.rlFacebook.setOnClickListener(clickHandlerCallback);
         this.rlInstagram.setOnClickListener(clickHandlerCallback);
         this.rlMore.setOnClickListener(clickHandlerCallback);
         this.rlSetAsWallpaper.setOnClickListener(clickHandlerCallback);
         this.rlSnapchat.setOnClickListener(clickHandlerCallback);
         this.rlTelegram.setOnClickListener(clickHandlerCallback);
         this.rlTwitter.setOnClickListener(clickHandlerCallback);
         this.rlWhatsapp.setOnClickListener(clickHandlerCallback);
      }

      // Runs after the icons and labels are set above, so each item applies them in this same
      // pass.
      executeBindingsOn(this.facebookItem);
      executeBindingsOn(this.instagramItem);
      executeBindingsOn(this.whatsappItem);
      executeBindingsOn(this.snapchatItem);
      executeBindingsOn(this.twitterItem);
      executeBindingsOn(this.telegramItem);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      // Items are checked in the order they are rebound, and the first item with pending work ends
      // the check.
      if (this.facebookItem.hasPendingBindings()) {
         return true;
      } else if (this.instagramItem.hasPendingBindings()) {
         return true;
      } else if (this.whatsappItem.hasPendingBindings()) {
         return true;
      } else if (this.snapchatItem.hasPendingBindings()) {
         return true;
      } else if (this.twitterItem.hasPendingBindings()) {
         return true;
      } else if (this.telegramItem.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Assigning 2 drops a pending bit 1, but mask 3 includes bit 2, so the click handler is
         // still reinstalled.
         this.dirtyFlags = 2L;
      }
      // Invalidating each item marks its own bindings pending, so executeBindingsOn rebinds it on
      // the next pass.
      this.facebookItem.invalidateAll();
      this.instagramItem.invalidateAll();
      this.whatsappItem.invalidateAll();
      this.snapchatItem.invalidateAll();
      this.twitterItem.invalidateAll();
      this.telegramItem.invalidateAll();
      // requestRebind() schedules the pass; invalidateAll() itself changes no view.
      this.requestRebind();
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // Each item is given the same lifecycle owner as this binding.
      super.setLifecycleOwner(lifecycleOwner);
      this.facebookItem.setLifecycleOwner(lifecycleOwner);
      this.instagramItem.setLifecycleOwner(lifecycleOwner);
      this.whatsappItem.setLifecycleOwner(lifecycleOwner);
      this.snapchatItem.setLifecycleOwner(lifecycleOwner);
      this.twitterItem.setLifecycleOwner(lifecycleOwner);
      this.telegramItem.setLifecycleOwner(lifecycleOwner);
   }

   /**
    * Bit 1 makes the next executeBindings() rebuild the listeners for all ten containers.
    */
   @Override
   public void setClickHandler(View.OnClickListener clickHandler) {
      // The field is written before the flag is set, so the next executeBindings() reads the new
      // handler.
      this.mClickHandler = clickHandler;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(7);
      this.requestRebind();
   }

   static {
      // Length 23 matches the slot count passed to mapBindings.
      INCLUDES = new ViewDataBinding.IncludedLayouts(23);
      // Each call places one item layout inside a container slot: the include in slot 1 yields
      // item binding 11, slot 2 yields 12, and so on up to slot 6 and binding 16.
      INCLUDES.setIncludes(1, new String[]{"item_shareable_app"}, new int[]{11}, new int[]{R.layout.item_shareable_app});
      INCLUDES.setIncludes(2, new String[]{"item_shareable_app"}, new int[]{12}, new int[]{R.layout.item_shareable_app});
      INCLUDES.setIncludes(3, new String[]{"item_shareable_app"}, new int[]{13}, new int[]{R.layout.item_shareable_app});
      INCLUDES.setIncludes(4, new String[]{"item_shareable_app"}, new int[]{14}, new int[]{R.layout.item_shareable_app});
      INCLUDES.setIncludes(5, new String[]{"item_shareable_app"}, new int[]{15}, new int[]{R.layout.item_shareable_app});
      INCLUDES.setIncludes(6, new String[]{"item_shareable_app"}, new int[]{16}, new int[]{R.layout.item_shareable_app});
      // Views at indices 17 to 22 are handed to super but are never bound in executeBindings().
      VIEW_IDS.put(R.id.v, 17);
      VIEW_IDS.put(R.id.imageView7, 18);
      VIEW_IDS.put(R.id.textView9, 19);
      VIEW_IDS.put(R.id.imageView9, 20);
      VIEW_IDS.put(R.id.imageView8, 21);
      VIEW_IDS.put(R.id.imageView10, 22);
   }

   // Forwards clicks to the currently bound listener.
   public static class ClickForwarder implements View.OnClickListener {
      /**
       * Public and mutable, so executeBindings() can swap the target handler in place without
       * replacing the forwarder on the views.
       */
      public View.OnClickListener listener;

      @Override
      public void onClick(View view) {
         // executeBindings() installs this forwarder only after giving it a non-null handler. Through that path,
         // listener is never null here.
         this.listener.onClick(view);
      }
   }
}
