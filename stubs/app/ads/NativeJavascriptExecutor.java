// Replaces the ad SDK internal native JavaScript executor, made by app/ads/JsEngineInitializer.java.
package app.ads;

import android.content.Context;

import java.util.concurrent.Executor;

import app.internal.AdSettings;

public final class NativeJavascriptExecutor {
    public final Context context;
    public final VersionInfo versionInfo;
    public final AdRequestHelper requestHelper;
    public final AdSettings settings;
    public final Executor executor;
    public AdFuture<?> engineFuture;

    public NativeJavascriptExecutor(JsEngineInitializer initializer) {
        this.context = initializer.context;
        this.versionInfo = initializer.clock;
        this.requestHelper = initializer.requestParams;
        this.settings = initializer.settings;
        this.executor = initializer.executor;
    }
}
