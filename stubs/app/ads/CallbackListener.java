// Replaces the ad SDK internal listener that hands a finished application-id future to its callback (app/ads/AdapterStatusManager.java).
package app.ads;

public final class CallbackListener implements Runnable {
    public final AdFuture<String> future;
    public final AppIdCallback callback;

    public CallbackListener(AdFuture<String> future, AppIdCallback callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onAppId(((SettableAdFuture<String>) future).getNow());
    }
}
