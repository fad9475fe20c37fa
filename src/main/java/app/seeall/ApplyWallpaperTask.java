/*
 * Second step of saving a quote image. DownloadImageTask posts this to the main-thread executor
 * after the gallery save succeeds, and run builds a DownloadQuoteAction from the stored fragment
 * and flag and invokes it at once.
 */
package app.seeall;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs on the main-thread executor and forwards the applyWallpaper flag to DownloadQuoteAction.
 */
public final class ApplyWallpaperTask implements Runnable {
   public final QuotePageFragment fragment;
   public final boolean applyWallpaper;

   public ApplyWallpaperTask(QuotePageFragment fragment, boolean applyWallpaper) {
      this.fragment = fragment;
      this.applyWallpaper = applyWallpaper;
   }

   @Override
   public final void run() {
      QuotePageFragment fragment = this.fragment;
      boolean applyWallpaper = this.applyWallpaper;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      new DownloadQuoteAction(fragment, applyWallpaper).invoke();
   }
}
