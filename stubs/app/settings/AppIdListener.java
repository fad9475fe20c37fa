// Replaces the ad SDK internal listener waiting for the application id, registered by app/ads/AdapterStatusManager.java.
package app.settings;

import app.ads.AdapterStatusManager;
import app.ads.SettableAdFuture;

public final class AppIdListener {
    public final AdapterStatusManager manager;
    public final SettableAdFuture<String> future;

    public AppIdListener(AdapterStatusManager manager, SettableAdFuture<String> future) {
        this.manager = manager;
        this.future = future;
    }

    public void onAppId(String applicationId) {
        future.set(applicationId);
    }
}
