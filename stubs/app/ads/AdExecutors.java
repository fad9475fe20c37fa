// Replaces the ad SDK internal executors, read by app/ads/JsEngineInitializer.java.
package app.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor defaultExecutor = Executors.newCachedThreadPool();
}
