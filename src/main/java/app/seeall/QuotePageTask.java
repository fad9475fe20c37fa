/*
 * Main-thread follow-ups for the quote page's save and wallpaper flow, chosen by taskKind. Kind 0
 * and every kind other than 1 hide the loading dialog and show a generic error toast, differing
 * only in order. Kind 1 shows the wallpaper-applied toast, hides loading and logs a set_wallpaper
 * analytics event describing the current quote, its subcategory, image and font.
 */
package app.seeall;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.velnofen.quotelab.R;
import com.velnofen.quotelab.models.SubCategory;

import app.ads.FragmentExtensions;

import kotlin.jvm.internal.Intrinsics;

public final class QuotePageTask implements Runnable {
   public final int taskKind;
   public final QuotePageFragment fragment;

   public QuotePageTask(QuotePageFragment fragment, int taskKind) {
      this.taskKind = taskKind;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      switch (this.taskKind) {
      case 0: {
         QuotePageFragment fragment = this.fragment;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         fragment.hideLoading();
         FragmentExtensions.showToast(fragment, R.string.error_something_went_wrong);
         return;
      }
      case 1: {
         QuotePageFragment fragment = this.fragment;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         FragmentExtensions.showToast(fragment, R.string.toast_wallpaper_applied);
         fragment.hideLoading();
         FirebaseAnalytics analytics = fragment.getAnalytics();
         Bundle bundle = new Bundle();
         String id = fragment.getQuote().getId();
         // The id and language are checked for null before use. A null here throws after the toast
         // and hideLoading have already run, so no event is logged.
         Intrinsics.checkNotNullParameter(id, "value");
         bundle.putString("item_id", id);
         String language = fragment.getQuote().getLanguage();
         Intrinsics.checkNotNullParameter(language, "value");
         bundle.putString("language", language);
         SubCategory subCategory = fragment.subCategory;
         String title;
         // A null subCategory and a subCategory with a null title both record the literal unknown.
         if (subCategory == null || (title = subCategory.getTitle()) == null) {
            title = "unknown";
         }
         bundle.putString("subcategory", title);
         // Image URL and font come from static helpers on QuotePageFragment that take the fragment
         // as their argument.
         bundle.putString("image_url", QuotePageFragment.imageUrlOf(fragment));
         bundle.putString("screen", "QuotePageFragment");
         bundle.putString("font", QuotePageFragment.fontOf(fragment));
         analytics.logEvent("set_wallpaper", bundle);
         return;
      }
      // DownloadImageTask and ShareImageTask post kind 2 here when saving fails.
      default: {
         QuotePageFragment fragment = this.fragment;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         FragmentExtensions.showToast(fragment, R.string.error_something_went_wrong);
         fragment.hideLoading();
         return;
      }
      }
   }
}
