package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.R;
import com.velnofen.quotelab.views.QuotelabToolbar;

/**
 * Binds title and clickHandler onto six included settings rows and two text views. setChecked is
 * accepted and ignored.
 */
public class SettingsBindingImpl extends ProfileHeaderBinding {
   public static final ViewDataBinding.d_2 INCLUDES;
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   // 0x40: title, 0x80: click handler, 0x200: static resources.
   public long dirtyFlags = -1L;
   public ClickForwarder clickForwarder;

   public SettingsBindingImpl(androidx.databinding.c_2 bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
   }

   private SettingsBindingImpl(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
      // INCLUDES registers indices 4 to 6 as item_settings_with_icon and 7 to 9 as item_settings.
      // These line up with the IconLabelBinding and TitleImageBinding casts here. Index 10 is the
      // toolbar from VIEW_IDS.
      super(bindingComponent, root, 6, (TitleImageBinding)bindings[8], (IconLabelBinding)bindings[6], (TitleImageBinding)bindings[7], (IconLabelBinding)bindings[5], (TitleImageBinding)bindings[9], (IconLabelBinding)bindings[4], (QuotelabToolbar)bindings[10], (TextView)bindings[2], (TextView)bindings[3]);
      // Every included binding is null-checked only here. c(), f(), h() and o() use them without a
      // check.
      if (this.firstAction != null) {
         this.firstAction.j = this;
      }
      ((ConstraintLayout)bindings[0]).setTag(null);
      ((LinearLayout)bindings[1]).setTag(null);
      if (this.firstToggle != null) {
         this.firstToggle.j = this;
      }
      if (this.secondAction != null) {
         this.secondAction.j = this;
      }
      if (this.secondToggle != null) {
         this.secondToggle.j = this;
      }
      if (this.thirdAction != null) {
         this.thirdAction.j = this;
      }
      if (this.thirdToggle != null) {
         this.thirdToggle.j = this;
      }
      this.titleView.setTag(null);
      this.subtitleView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.h();
   }

   /**
    * The copy is taken and cleared under the lock, so a setter that runs meanwhile is picked up by
    * the next pass.
    */
   @Override
   public void c() {
      long dirtyFlagsLocal;
      synchronized (this) {
         dirtyFlagsLocal = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      String titleLocal = this.title;
      View.OnClickListener clickHandlerLocal = this.clickHandler;
      ClickForwarder clickHandlerCallback = null;
      // 640 is 0x80 plus 0x200 (128 + 512). The forwarder is refreshed on a handler change or a
      // full rebind. A null handler leaves the callback null.
      if ((640L & dirtyFlagsLocal) != 0L && clickHandlerLocal != null) {
         ClickForwarder clickForwarderLocal = this.clickForwarder;
         if (this.clickForwarder == null) {
            clickForwarderLocal = new ClickForwarder();
            this.clickForwarder = clickForwarderLocal;
         }

         clickForwarderLocal.listener = clickHandlerLocal;
         clickHandlerCallback = clickForwarderLocal;
      }

      if ((640L & dirtyFlagsLocal) != 0L) {
         // The listener goes on each included binding's d, not on the binding object itself. All
         // seven views share the one forwarder.
         this.firstAction.d.setOnClickListener(clickHandlerCallback);
         this.firstToggle.d.setOnClickListener(clickHandlerCallback);
         this.secondAction.d.setOnClickListener(clickHandlerCallback);
         this.secondToggle.d.setOnClickListener(clickHandlerCallback);
         this.thirdAction.d.setOnClickListener(clickHandlerCallback);
         this.thirdToggle.d.setOnClickListener(clickHandlerCallback);
         this.titleView.setOnClickListener(clickHandlerCallback);
      }

      // 512 is set only by h(), so the row titles, icons and labels load only on a full rebind.
      if ((512L & dirtyFlagsLocal) != 0L) {
         this.firstAction.setTitle(this.d.getResources().getString(R.string.privacy_policy));
         this.firstToggle.setIcon(g.a_2.b(this.d.getContext(), R.drawable.ic_background_24));
         this.firstToggle.setLabel(this.d.getResources().getString(R.string.default_background));
         this.secondAction.setTitle(this.d.getResources().getString(R.string.email));
         this.secondToggle.setIcon(g.a_2.b(this.d.getContext(), R.drawable.ic_language_24));
         this.secondToggle.setLabel(this.d.getResources().getString(R.string.language));
         this.thirdAction.setTitle(this.d.getResources().getString(R.string.open_source_libraries));
         this.thirdToggle.setIcon(g.a_2.b(this.d.getContext(), R.drawable.ic_theme_24));
         this.thirdToggle.setLabel(this.d.getResources().getString(R.string.theme));
      }

      // 576 is 0x40 plus 0x200 (64 + 512). The title string is written to subtitleView, while
      // titleView gets only the click listener above.
      if ((576L & dirtyFlagsLocal) != 0L) {
         t0.a_2.a(this.subtitleView, titleLocal);
      }

      this.thirdToggle.d();
      this.secondToggle.d();
      this.firstToggle.d();
      this.secondAction.d();
      this.firstAction.d();
      this.thirdAction.d();
   }

   @Override
   public boolean f() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      if (this.thirdToggle.f()) {
         return true;
      } else if (this.secondToggle.f()) {
         return true;
      } else if (this.firstToggle.f()) {
         return true;
      } else if (this.secondAction.f()) {
         return true;
      } else if (this.firstAction.f()) {
         return true;
      } else if (this.thirdAction.f()) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Assigning 512 drops pending 0x40 and 0x80 bits. All three masks in c() include 512, so
    * nothing is skipped.
    */
   @Override
   public void h() {
      synchronized (this) {
         this.dirtyFlags = 512L;
      }
      this.thirdToggle.h();
      this.secondToggle.h();
      this.firstToggle.h();
      this.secondAction.h();
      this.firstAction.h();
      this.thirdAction.h();
      this.m();
   }

   @Override
   public void o(androidx.lifecycle.o_2 lifecycleOwner) {
      super.o(lifecycleOwner);
      this.thirdToggle.o(lifecycleOwner);
      this.secondToggle.o(lifecycleOwner);
      this.firstToggle.o(lifecycleOwner);
      this.secondAction.o(lifecycleOwner);
      this.firstAction.o(lifecycleOwner);
      this.thirdAction.o(lifecycleOwner);
   }

   @Override
   public void setChecked(Boolean checked) {
      // Not bound by this layout.
   }

   @Override
   public void setClickHandler(View.OnClickListener clickHandler) {
      this.clickHandler = clickHandler;
      synchronized (this) {
         this.dirtyFlags |= 128L;
      }
      this.a(7);
      this.m();
   }

   @Override
   public void setTitle(String title) {
      this.title = title;
      synchronized (this) {
         this.dirtyFlags |= 64L;
      }
      this.a(28);
      this.m();
   }

   static {
      // The size 11 must equal the count in the constructor, with indices 0 to 10. All six rows
      // hang off index 1.
      INCLUDES = new ViewDataBinding.d_2(11);
      INCLUDES.a(1, new String[]{"item_settings_with_icon", "item_settings_with_icon", "item_settings_with_icon", "item_settings", "item_settings", "item_settings"}, new int[]{4, 5, 6, 7, 8, 9}, new int[]{R.layout.item_settings_with_icon, R.layout.item_settings_with_icon, R.layout.item_settings_with_icon, R.layout.item_settings, R.layout.item_settings, R.layout.item_settings});
      VIEW_IDS.put(R.id.toolbar, 10);
   }

   // Forwards clicks to the currently bound listener.
   public static class ClickForwarder implements View.OnClickListener {
      public View.OnClickListener listener;

      @Override
      public void onClick(View view) {
         // c() sets listener to a non-null handler before installing this forwarder.
         this.listener.onClick(view);
      }
   }
}
