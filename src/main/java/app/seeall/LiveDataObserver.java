/*
 * Single LiveData observer for QuotePageFragment whose kind, fixed at construction, decides how
 * onChanged casts and uses the value. Kind 0 binds a Quote, 1 a gallery image response, 2 a
 * loading flag, and every other kind a SubCategory. Each branch either writes into the fragment's
 * AbstractQuoteCardBinding or shows or dismisses the loading dialog.
 */
package app.seeall;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.ads.FragmentExtensions;
import app.binding.AbstractQuoteCardBinding;
import app.dialogs.LoadingDialog;
import app.model.GalleryImageResponse;

import com.velnofen.quotelab.models.Quote;
import com.velnofen.quotelab.models.SubCategory;

import kotlin.jvm.internal.Intrinsics;

import ui.BaseBindingFragment;

public final class LiveDataObserver implements Observer {
   public final int kind;
   public final QuotePageFragment fragment;

   public LiveDataObserver(QuotePageFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object o) {
      switch (this.kind) {
      case 0: {
         BaseBindingFragment fragment = this.fragment;
         Quote quote = (Quote) o;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         ((AbstractQuoteCardBinding) fragment.getBinding()).setQuote(quote);
         return;
      }
      case 1: {
         QuotePageFragment fragment = this.fragment;
         GalleryImageResponse response = (GalleryImageResponse) o;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // Applies the image only if this page asked for it. Responses for other pages are
         // dropped.
         if (Intrinsics.areEqual(fragment.getUniqueId(), response.getRequestingFragmentId())) {
            ((AbstractQuoteCardBinding) fragment.getBinding()).setTitle(response.getUri());
         }
         return;
      }
      case 2: {
         Fragment fragment = this.fragment;
         Boolean loading = (Boolean) o;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // Only Boolean.TRUE shows the dialog; both false and a null value take the dismiss
         // branch.
         if (Intrinsics.areEqual(loading, Boolean.TRUE)) {
            FragmentExtensions.showDialog(fragment, new LoadingDialog(), "LoadingDialog");
         } else {
            Fragment existing = fragment.getParentFragmentManager().findFragmentByTag("LoadingDialog");
            // The instanceof test turns both a missing tag and a fragment of another type into
            // null, and then nothing is dismissed.
            LoadingDialog dialog = (LoadingDialog) (!(existing instanceof LoadingDialog) ? null : existing);
            if (dialog != null) {
               FragmentExtensions.dismissDialog(dialog);
            }
         }
         return;
      }
      default: {
         QuotePageFragment fragment = this.fragment;
         SubCategory category = (SubCategory) o;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // The field is stored before binding because QuotePageTask later reads its title for the
         // set_wallpaper analytics event.
         fragment.subCategory = category;
         ((AbstractQuoteCardBinding) fragment.getBinding()).setSubCategory(fragment.subCategory);
         ((AbstractQuoteCardBinding) fragment.getBinding()).setTitle(fragment.getRandomImage());
         return;
      }
      }
   }
}
