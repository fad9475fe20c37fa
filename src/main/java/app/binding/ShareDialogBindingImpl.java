package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.R;

/**
 * Binding for a layout with six included share items and ten clickable containers. It has one
 * variable, clickHandler, and six item bindings that are driven alongside it.
 */
public class ShareDialogBindingImpl extends ToolbarGridBinding {
   public static final ViewDataBinding.d_2 INCLUDES;
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   // Bit 1: click handler, bit 2: static resources.
   public long dirtyFlags = -1L;
   public final QuoteImageBinding facebookItem;
   public final QuoteImageBinding instagramItem;
   public final QuoteImageBinding whatsappItem;
   public final QuoteImageBinding snapchatItem;
   public final QuoteImageBinding twitterItem;
   public final QuoteImageBinding telegramItem;
   public ClickForwarder clickForwarder;

   public ShareDialogBindingImpl(androidx.databinding.c_2 bindingComponent, View root) {
      // The 23 matches the size given to INCLUDES and must stay above the highest index read from
      // the array below, which is 22.
      this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 23, INCLUDES, VIEW_IDS));
   }

   private ShareDialogBindingImpl(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
      // The casts fix the index of each view. The RelativeLayouts at 1 to 6 are the first
      // arguments of the INCLUDES.a calls. Those calls name 11 to 16 as the item bindings, and
      // VIEW_IDS supplies 17 to 22.
      super(bindingComponent, root, 0, (ImageView)bindings[22], (ImageView)bindings[18], (ImageView)bindings[21], (ImageView)bindings[20], (ConstraintLayout)bindings[8], (ConstraintLayout)bindings[9], (RelativeLayout)bindings[1], (RelativeLayout)bindings[2], (ConstraintLayout)bindings[7], (ConstraintLayout)bindings[10], (RelativeLayout)bindings[4], (RelativeLayout)bindings[6], (RelativeLayout)bindings[5], (RelativeLayout)bindings[3], (TextView)bindings[19], (View)bindings[17]);
      ((LinearLayout)bindings[0]).setTag(null);
      this.facebookItem = (QuoteImageBinding)bindings[11];
      // Each item binding is null-checked here only. c(), f(), h() and o() call the items with no
      // check, so an empty slot would fail there instead.
      if (this.facebookItem != null) {
         this.facebookItem.j = this;
      }
      this.instagramItem = (QuoteImageBinding)bindings[12];
      if (this.instagramItem != null) {
         this.instagramItem.j = this;
      }
      this.whatsappItem = (QuoteImageBinding)bindings[13];
      if (this.whatsappItem != null) {
         this.whatsappItem.j = this;
      }
      this.snapchatItem = (QuoteImageBinding)bindings[14];
      if (this.snapchatItem != null) {
         this.snapchatItem.j = this;
      }
      this.twitterItem = (QuoteImageBinding)bindings[15];
      if (this.twitterItem != null) {
         this.twitterItem.j = this;
      }
      this.telegramItem = (QuoteImageBinding)bindings[16];
      if (this.telegramItem != null) {
         this.telegramItem.j = this;
      }
      this.topBar.setTag(null);
      this.bottomBar.setTag(null);
      this.leftPanel.setTag(null);
      this.rightPanel.setTag(null);
      this.leftCard.setTag(null);
      this.rightCard.setTag(null);
      this.cellA.setTag(null);
      this.cellB.setTag(null);
      this.cellC.setTag(null);
      this.cellD.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // This must come after every item field is assigned, because h() calls h() on all six items.
      // It also replaces the -1 start value of dirtyFlags with 2.
      this.h();
   }

   /**
    * Takes a copy of dirtyFlags and clears it under the lock. A setter that runs during the pass
    * then marks bits for the next pass, and its change is not lost.
    */
   @Override
   public void c() {
      long dirtyFlagsLocal;
      synchronized (this) {
         dirtyFlagsLocal = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      View.OnClickListener clickHandlerLocal = this.clickHandler;
      ClickForwarder clickHandlerCallback = null;
      // Mask 3 covers bit 1 and bit 2, so the listeners are set again after h() as well as after a
      // handler change. A null handler leaves clickHandlerCallback null, and the views are given
      // null below.
      if ((3L & dirtyFlagsLocal) != 0L && clickHandlerLocal != null) {
         ClickForwarder clickForwarderLocal = this.clickForwarder;
         // One forwarder is kept for the life of this binding, and only its listener is replaced
         // on later passes.
         if (this.clickForwarder == null) {
            clickForwarderLocal = new ClickForwarder();
            this.clickForwarder = clickForwarderLocal;
         }

         clickForwarderLocal.listener = clickHandlerLocal;
         clickHandlerCallback = clickForwarderLocal;
      }

      if ((2L & dirtyFlagsLocal) != 0L) {
         // Bit 2 is set only by h(), never by setClickHandler. Icons and labels are therefore
         // loaded only on a full rebind.
         this.facebookItem.setIcon(g.a_2.b(this.d.getContext(), R.drawable.ic_circle_facebook_24));
         this.facebookItem.setLabel(this.d.getResources().getString(R.string.facebook));
         this.instagramItem.setIcon(g.a_2.b(this.d.getContext(), R.drawable.ic_circle_instagram_24));
         this.instagramItem.setLabel(this.d.getResources().getString(R.string.instagram));
         this.whatsappItem.setIcon(g.a_2.b(this.d.getContext(), R.drawable.ic_circle_whatsapp_24));
         this.whatsappItem.setLabel(this.d.getResources().getString(R.string.whatsapp));
         this.snapchatItem.setIcon(g.a_2.b(this.d.getContext(), R.drawable.ic_circle_snapchat_24));
         this.snapchatItem.setLabel(this.d.getResources().getString(R.string.snapchat));
         this.twitterItem.setIcon(g.a_2.b(this.d.getContext(), R.drawable.ic_circle_twitter_24));
         this.twitterItem.setLabel(this.d.getResources().getString(R.string.twitter));
         this.telegramItem.setIcon(g.a_2.b(this.d.getContext(), R.drawable.ic_circle_telegram_24));
         this.telegramItem.setLabel(this.d.getResources().getString(R.string.telegram));
      }

      if ((3L & dirtyFlagsLocal) != 0L) {
         this.topBar.setOnClickListener(clickHandlerCallback);
         this.bottomBar.setOnClickListener(clickHandlerCallback);
         this.leftPanel.setOnClickListener(clickHandlerCallback);
         this.rightPanel.setOnClickListener(clickHandlerCallback);
         this.leftCard.setOnClickListener(clickHandlerCallback);
         this.rightCard.setOnClickListener(clickHandlerCallback);
         this.cellA.setOnClickListener(clickHandlerCallback);
         this.cellB.setOnClickListener(clickHandlerCallback);
         this.cellC.setOnClickListener(clickHandlerCallback);
         this.cellD.setOnClickListener(clickHandlerCallback);
      }

      // These run on every pass, whatever dirtyFlags held.
      this.facebookItem.d();
      this.instagramItem.d();
      this.whatsappItem.d();
      this.snapchatItem.d();
      this.twitterItem.d();
      this.telegramItem.d();
   }

   /**
    * Returns true if this binding has any bit set, else the result of the first item that returns
    * true. The remaining items are then not asked.
    */
   @Override
   public boolean f() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      if (this.facebookItem.f()) {
         return true;
      } else if (this.instagramItem.f()) {
         return true;
      } else if (this.whatsappItem.f()) {
         return true;
      } else if (this.snapchatItem.f()) {
         return true;
      } else if (this.twitterItem.f()) {
         return true;
      } else if (this.telegramItem.f()) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Assigning 2 rather than OR-ing drops a pending bit 1. No update is lost, because the only
    * mask that tests bit 1 is 3, which also tests bit 2.
    */
   @Override
   public void h() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      this.facebookItem.h();
      this.instagramItem.h();
      this.whatsappItem.h();
      this.snapchatItem.h();
      this.twitterItem.h();
      this.telegramItem.h();
      this.m();
   }

   /**
    * The owner is passed to super first, then to each of the six items.
    */
   @Override
   public void o(androidx.lifecycle.o_2 lifecycleOwner) {
      super.o(lifecycleOwner);
      this.facebookItem.o(lifecycleOwner);
      this.instagramItem.o(lifecycleOwner);
      this.whatsappItem.o(lifecycleOwner);
      this.snapchatItem.o(lifecycleOwner);
      this.twitterItem.o(lifecycleOwner);
      this.telegramItem.o(lifecycleOwner);
   }

   /**
    * Bit 1 makes the next c() rebuild the listeners for all ten containers.
    */
   @Override
   public void setClickHandler(View.OnClickListener clickHandler) {
      this.clickHandler = clickHandler;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.a(7);
      this.m();
   }

   static {
      // The size 23 must equal the count passed in the constructor.
      INCLUDES = new ViewDataBinding.d_2(23);
      INCLUDES.a(1, new String[]{"item_shareable_app"}, new int[]{11}, new int[]{R.layout.item_shareable_app});
      INCLUDES.a(2, new String[]{"item_shareable_app"}, new int[]{12}, new int[]{R.layout.item_shareable_app});
      INCLUDES.a(3, new String[]{"item_shareable_app"}, new int[]{13}, new int[]{R.layout.item_shareable_app});
      INCLUDES.a(4, new String[]{"item_shareable_app"}, new int[]{14}, new int[]{R.layout.item_shareable_app});
      INCLUDES.a(5, new String[]{"item_shareable_app"}, new int[]{15}, new int[]{R.layout.item_shareable_app});
      INCLUDES.a(6, new String[]{"item_shareable_app"}, new int[]{16}, new int[]{R.layout.item_shareable_app});
      // Views at indices 17 to 22 are handed to super but are never bound in c().
      VIEW_IDS.put(R.id.v, 17);
      VIEW_IDS.put(R.id.imageView7, 18);
      VIEW_IDS.put(R.id.textView9, 19);
      VIEW_IDS.put(R.id.imageView9, 20);
      VIEW_IDS.put(R.id.imageView8, 21);
      VIEW_IDS.put(R.id.imageView10, 22);
   }

   // Forwards clicks to the currently bound listener.
   public static class ClickForwarder implements View.OnClickListener {
      public View.OnClickListener listener;

      @Override
      public void onClick(View view) {
         // c() installs this forwarder only after giving it a non-null handler. Through that path,
         // listener is never null here.
         this.listener.onClick(view);
      }
   }
}
