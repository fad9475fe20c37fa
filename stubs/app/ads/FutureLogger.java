// Replaces the ad SDK internal helper that logs a future's failure under a name, called by app/ads/JsEngineInitializer.java.
package app.ads;

import android.util.Log;

public final class FutureLogger {
    public static void logOnFailure(AdFuture<?> future, String name) {
        future.addListener(() -> {
            Throwable failure = ((SettableAdFuture<?>) future).getFailure();
            if (failure != null) Log.e("Ads", name + " failed", failure);
        }, Runnable::run);
    }
}
