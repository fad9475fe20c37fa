// Replaces the ad SDK internal loader of the JavaScript engine source, run by app/ads/JsEngineInitializer.java.
package app.ads;

import android.content.Context;

import java.util.concurrent.Callable;

import app.internal.AdSettings;

public final class JsEngineLoader implements Callable<String> {
    public final Context context;
    public final AdRequestHelper requestHelper;
    public final VersionInfo versionInfo;
    public final AdSettings settings;
    public final String source;

    public JsEngineLoader(Context context, AdRequestHelper requestHelper, VersionInfo versionInfo, AdSettings settings, String source) {
        this.context = context;
        this.requestHelper = requestHelper;
        this.versionInfo = versionInfo;
        this.settings = settings;
        this.source = source;
    }

    /**
     * Returns the source string handed to the constructor and reads none of the other fields,
     * whereas the ad SDK's loader obtains the engine source.
     */
    @Override
    public String call() {
        return source;
    }
}
