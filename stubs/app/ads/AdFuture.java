// Replaces the ad SDK internal listenable future, as the small app/ads copies use it.
package app.ads;

import java.util.concurrent.Executor;

public interface AdFuture<T> {
    void addListener(Runnable listener, Executor executor);
}
