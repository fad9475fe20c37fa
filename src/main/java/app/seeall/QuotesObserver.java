/*
 * Observers for QuotesPagerFragment's LiveData. Kind 0 receives a Resource, pushes its status into
 * ViewPagerScreenBinding, then branches on the status ordinal. Ordinal 0 shows the loaded quote
 * list, 1 builds the error screen, and any other ordinal changes nothing beyond the state. Every
 * other kind receives a bare List and shows it directly.
 */
package app.seeall;

import android.view.View;

import androidx.lifecycle.Observer;

import app.binding.ViewPagerScreenBinding;
import app.model.Resource;

import com.velnofen.quotelab.R;
import com.velnofen.quotelab.ui.quotepager.QuotesPagerFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class QuotesObserver implements Observer {
   public final int kind;
   public final QuotesPagerFragment fragment;

   public QuotesObserver(QuotesPagerFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object o) {
      switch (this.kind) {
      case 0: {
         QuotesPagerFragment fragment = this.fragment;
         Resource resource = (Resource) o;
         // Forces class initialization of the fragment class
         int initTrigger = QuotesPagerFragment.classInitTrigger;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         ((ViewPagerScreenBinding) fragment.getBinding()).setState(resource.status);
         // The branch is chosen by ordinal, so it depends on the declaration order of the status
         // enum; reordering its constants changes which branch runs.
         int ordinal = resource.status.ordinal();
         if (ordinal != 0) {
            if (ordinal == 1) {
               ViewPagerScreenBinding binding = (ViewPagerScreenBinding) fragment.getBinding();
               View ivErrorIcon = binding.ivErrorIcon;
               Intrinsics.checkNotNullExpressionValue(ivErrorIcon, "ivErrorIcon");
               // Visibility 0 is VISIBLE and 8 is GONE. When online, the error icon shows and the
               // no-internet animation is hidden; when offline, the reverse.
               ivErrorIcon.setVisibility(fragment.getNetworkMonitor().isConnected() ? 0 : 8);
               View lottieNoInternet = binding.lottieNoInternet;
               Intrinsics.checkNotNullExpressionValue(lottieNoInternet, "lottieNoInternet");
               lottieNoInternet.setVisibility(fragment.getNetworkMonitor().isConnected() ? 8 : 0);
               // Offline plays the animation with the no-internet heading and subtitle. Online
               // stops it and shows the whooops heading with the generic error subtitle.
               if (!fragment.getNetworkMonitor().isConnected()) {
                  binding.lottieNoInternet.playAnimation();
                  binding.setHeading(fragment.getString(R.string.no_internet_connection));
                  binding.setSubtitle(fragment.getString(R.string.we_only_need_internet_connection_to_download_this_collection_for_once));
               } else {
                  binding.lottieNoInternet.cancelAnimation();
                  binding.setHeading(fragment.getString(R.string.whooops));
                  binding.setSubtitle(fragment.getString(R.string.error_something_went_wrong));
               }
            }
         } else {
            // The data is cast to List without a type check, so a payload of another type fails
            // here with a ClassCastException.
            fragment.showQuotes((List) resource.data);
            // The see-all sheet opens only after the list is shown, and only when the args
            // request it.
            if (fragment.getNavArgs().getShowSeeAllImmediately()) {
               fragment.showSeeAllSheet();
            }
         }
         return;
      }
      default: {
         QuotesPagerFragment fragment = this.fragment;
         List list = (List) o;
         // Forces class initialization of the fragment class
         int initTrigger = QuotesPagerFragment.classInitTrigger;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         fragment.showQuotes(list);
         return;
      }
      }
   }
}
