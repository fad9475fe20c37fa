/*
 * Saves a quote bitmap to the device gallery, then hands control back to the main thread. On
 * success it posts ApplyWallpaperTask carrying the same applyWallpaper flag. If any Exception is
 * caught, it logs the message and posts QuotePageTask kind 2 instead, so the main thread gets
 * either the next step or the error path.
 */
package app.seeall;

import android.content.Context;
import android.graphics.Bitmap;

import app.backgrounds.ImageSaverKt;
import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadImageTask implements Runnable {
   public final Bitmap bitmap;
   public final QuotePageFragment fragment;
   public final boolean applyWallpaper;

   public DownloadImageTask(Bitmap bitmap, QuotePageFragment fragment, boolean applyWallpaper) {
      this.bitmap = bitmap;
      this.fragment = fragment;
      this.applyWallpaper = applyWallpaper;
   }

   @Override
   public final void run() {
      Bitmap bitmap = this.bitmap;
      QuotePageFragment fragment = this.fragment;
      boolean applyWallpaper = this.applyWallpaper;
      Intrinsics.checkNotNullParameter(bitmap, "$bitmap");
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // requireContext throws when the fragment is not attached, and that exception lands in the
      // catch below just like a failed save.
      try {
         Context context = fragment.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
         ImageSaverKt.saveImageToGallery(bitmap, context);
         fragment.getAppExecutors().mainThread.execute(new ApplyWallpaperTask(fragment, applyWallpaper));
      } catch (Exception e) {
         Timber.tag("QuotePageFragment").e(Intrinsics.stringPlus("downloadImage: ", e.getMessage()));
         fragment.getAppExecutors().mainThread.execute(new QuotePageTask(fragment, 2));
      }
   }
}
