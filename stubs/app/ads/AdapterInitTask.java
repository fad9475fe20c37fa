// Replaces the ad SDK internal adapter initialisation steps of app/ads/AdapterStatusManager.java (0: time-out, 1: finished).
package app.ads;

public final class AdapterInitTask implements Runnable {
    public final AdapterStatusManager manager;
    public final int kind;

    public AdapterInitTask(AdapterStatusManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (manager) {
            if (kind == 0) {
                if (!manager.initDone) {
                    manager.timedOut = true;
                    manager.putAdapterStatus("com.google.android.gms.ads.MobileAds", false, "Timeout.", 0);
                    manager.initResult.set(Boolean.FALSE);
                }
            } else {
                manager.initDone = true;
            }
        }
    }
}
