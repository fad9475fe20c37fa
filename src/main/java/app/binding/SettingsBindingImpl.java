/*
 * Concrete binding for the settings screen, made of six included rows (three with an icon and a
 * label, three with a title), a toolbar and two text views. setTitle and setClickHandler store
 * their values and set bits 0x40 and 0x80. executeBindings() snapshots and clears the flags,
 * installs one shared ClickForwarder on each row root and on titleView, and writes the title into
 * tvSubtitle. On a full rebind it also loads each row's strings and icons. Invalidation,
 * rebinding, pending checks and the lifecycle owner are passed on to all six rows.
 */
package app.binding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.R;
import com.velnofen.quotelab.views.QuotelabToolbar;

public class SettingsBindingImpl extends ProfileHeaderBinding {
   public static final ViewDataBinding.IncludedLayouts INCLUDES;
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   // 0x40: title, 0x80: click handler, 0x200: static resources.
   public long dirtyFlags = -1L;
   /**
    * Shared by all seven clickable views; it is created on the first bind with a non-null handler,
    * and afterwards only its listener is replaced.
    */
   public ClickForwarder clickForwarder;

   public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Eleven slots: the root at 0, the row container at 1, two text views at 2 and 3, the six
      // row bindings at 4 to 9 and the toolbar at 10.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
   }

   private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 6, (TitleImageBinding)bindings[8], (IconLabelBinding)bindings[6], (TitleImageBinding)bindings[7], (IconLabelBinding)bindings[5], (TitleImageBinding)bindings[9], (IconLabelBinding)bindings[4], (QuotelabToolbar)bindings[10], (TextView)bindings[2], (TextView)bindings[3]);
      // Every included binding is null-checked only here. executeBindings(), hasPendingBindings(), invalidateAll() and setLifecycleOwner() use them without a
      // check.
      if (this.layoutPrivacyPolicy != null) {
         setContainedBinding(this.layoutPrivacyPolicy);
      }
      ((ConstraintLayout)bindings[0]).setTag(null);
      ((LinearLayout)bindings[1]).setTag(null);
      if (this.rlDefaultBackground != null) {
         setContainedBinding(this.rlDefaultBackground);
      }
      if (this.rlEmail != null) {
         setContainedBinding(this.rlEmail);
      }
      if (this.rlLanguage != null) {
         setContainedBinding(this.rlLanguage);
      }
      if (this.rlOpenSourceLibraries != null) {
         setContainedBinding(this.rlOpenSourceLibraries);
      }
      if (this.rlTheme != null) {
         setContainedBinding(this.rlTheme);
      }
      this.titleView.setTag(null);
      this.tvSubtitle.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Called last, once every row field is set, because invalidateAll() calls into all six rows.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlagsLocal;
      // Copying and clearing under the lock lets a setter that runs mid-pass re-mark its bit for
      // the next pass.
      synchronized (this) {
         dirtyFlagsLocal = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      String titleLocal = this.mTitle;
      View.OnClickListener clickHandlerLocal = this.mClickHandler;
      ClickForwarder clickHandlerCallback = null;
      // 640 is 0x80 plus 0x200 (128 + 512), so listeners are rebuilt after a handler change or a
      // full rebind but not after a title change.
      if ((640L & dirtyFlagsLocal) != 0L && clickHandlerLocal != null) {
         ClickForwarder clickForwarderLocal = this.clickForwarder;
         if (this.clickForwarder == null) {
            clickForwarderLocal = new ClickForwarder();
            this.clickForwarder = clickForwarderLocal;
         }

         clickForwarderLocal.listener = clickHandlerLocal;
         clickHandlerCallback = clickForwarderLocal;
      }

      // With a null handler clickHandlerCallback stays null, so this clears the listener on all
      // seven views.
      if ((640L & dirtyFlagsLocal) != 0L) {
         this.layoutPrivacyPolicy.getRoot().setOnClickListener(clickHandlerCallback);
         this.rlDefaultBackground.getRoot().setOnClickListener(clickHandlerCallback);
         this.rlEmail.getRoot().setOnClickListener(clickHandlerCallback);
         this.rlLanguage.getRoot().setOnClickListener(clickHandlerCallback);
         this.rlOpenSourceLibraries.getRoot().setOnClickListener(clickHandlerCallback);
         this.rlTheme.getRoot().setOnClickListener(clickHandlerCallback);
         this.titleView.setOnClickListener(clickHandlerCallback);
      }

      // 512 is set only by invalidateAll(), so the row titles, icons and labels load only on a full rebind.
      if ((512L & dirtyFlagsLocal) != 0L) {
         // TitleImageBinding rows receive only a title; IconLabelBinding rows receive an icon and
         // a label.
         this.layoutPrivacyPolicy.setTitle(getRoot().getResources().getString(R.string.privacy_policy));
         this.rlDefaultBackground.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_background_24));
         this.rlDefaultBackground.setLabel(getRoot().getResources().getString(R.string.default_background));
         this.rlEmail.setTitle(getRoot().getResources().getString(R.string.email));
         this.rlLanguage.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_language_24));
         this.rlLanguage.setLabel(getRoot().getResources().getString(R.string.language));
         this.rlOpenSourceLibraries.setTitle(getRoot().getResources().getString(R.string.open_source_libraries));
         this.rlTheme.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_theme_24));
         this.rlTheme.setLabel(getRoot().getResources().getString(R.string.theme));
      }

      // 576 is 0x40 plus 0x200 (64 + 512). The title string is written to tvSubtitle, while
      // titleView gets only the click listener above.
      if ((576L & dirtyFlagsLocal) != 0L) {
         TextViewBindingAdapter.setText(this.tvSubtitle, titleLocal);
      }

      // Each row applies its own pending changes in this same pass, including the values set just
      // above.
      executeBindingsOn(this.rlTheme);
      executeBindingsOn(this.rlLanguage);
      executeBindingsOn(this.rlDefaultBackground);
      executeBindingsOn(this.rlEmail);
      executeBindingsOn(this.layoutPrivacyPolicy);
      executeBindingsOn(this.rlOpenSourceLibraries);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      // Rows are tested in the same order they are rebound, and the first row with pending work
      // ends the check.
      if (this.rlTheme.hasPendingBindings()) {
         return true;
      } else if (this.rlLanguage.hasPendingBindings()) {
         return true;
      } else if (this.rlDefaultBackground.hasPendingBindings()) {
         return true;
      } else if (this.rlEmail.hasPendingBindings()) {
         return true;
      } else if (this.layoutPrivacyPolicy.hasPendingBindings()) {
         return true;
      } else if (this.rlOpenSourceLibraries.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Assigning 512 drops pending 0x40 and 0x80 bits. All three masks in executeBindings() include 512, so
    * nothing is skipped.
    */
   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 512L;
      }
      this.rlTheme.invalidateAll();
      this.rlLanguage.invalidateAll();
      this.rlDefaultBackground.invalidateAll();
      this.rlEmail.invalidateAll();
      this.layoutPrivacyPolicy.invalidateAll();
      this.rlOpenSourceLibraries.invalidateAll();
      this.requestRebind();
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // Each row is given the same lifecycle owner as this binding.
      super.setLifecycleOwner(lifecycleOwner);
      this.rlTheme.setLifecycleOwner(lifecycleOwner);
      this.rlLanguage.setLifecycleOwner(lifecycleOwner);
      this.rlDefaultBackground.setLifecycleOwner(lifecycleOwner);
      this.rlEmail.setLifecycleOwner(lifecycleOwner);
      this.layoutPrivacyPolicy.setLifecycleOwner(lifecycleOwner);
      this.rlOpenSourceLibraries.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public void setChecked(Boolean checked) {
      // Kept for the getter; no view of this layout shows it.
      this.mChecked = checked;
   }

   @Override
   public void setClickHandler(View.OnClickListener clickHandler) {
      this.mClickHandler = clickHandler;
      synchronized (this) {
         // 0x80 is only in mask 640, so a handler change reinstalls the listeners without
         // rewriting the title or reloading row resources.
         this.dirtyFlags |= 128L;
      }
      this.notifyPropertyChanged(7);
      this.requestRebind();
   }

   @Override
   public void setTitle(String title) {
      this.mTitle = title;
      synchronized (this) {
         // 0x40 is only in mask 576, so a title change rewrites tvSubtitle and leaves the
         // listeners and row resources alone.
         this.dirtyFlags |= 64L;
      }
      this.notifyPropertyChanged(28);
      this.requestRebind();
   }

   static {
      // Length 11 matches the slot count passed to mapBindings.
      INCLUDES = new ViewDataBinding.IncludedLayouts(11);
      // All six includes sit inside the container at slot 1. Slots 4 to 6 use the icon-with-label
      // row layout and slots 7 to 9 the plain row layout, matching the IconLabelBinding and
      // TitleImageBinding casts.
      INCLUDES.setIncludes(1, new String[]{"item_settings_with_icon", "item_settings_with_icon", "item_settings_with_icon", "item_settings", "item_settings", "item_settings"}, new int[]{4, 5, 6, 7, 8, 9}, new int[]{R.layout.item_settings_with_icon, R.layout.item_settings_with_icon, R.layout.item_settings_with_icon, R.layout.item_settings, R.layout.item_settings, R.layout.item_settings});
      // Only the toolbar is found by id; the other slots come from include declarations or layout
      // tags.
      VIEW_IDS.put(R.id.toolbar, 10);
   }

   // Forwards clicks to the currently bound listener.
   public static class ClickForwarder implements View.OnClickListener {
      public View.OnClickListener listener;

      @Override
      public void onClick(View view) {
         // executeBindings() sets listener to a non-null handler before installing this forwarder.
         this.listener.onClick(view);
      }
   }
}
