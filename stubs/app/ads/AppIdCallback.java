// Replaces the ad SDK internal callback of app/ads/AdapterStatusManager.java that receives the application id.
package app.ads;

public final class AppIdCallback {
    public final AdapterStatusManager manager;

    public AppIdCallback(AdapterStatusManager manager) {
        this.manager = manager;
    }

    public void onAppId(String applicationId) {
        manager.putAdapterStatus("com.google.android.gms.ads.MobileAds", true, "", 0);
        manager.initResult.set(Boolean.TRUE);
    }
}
