// Replaces the ad SDK internal initialisation listener, told by app/ads/AdapterStatusManager.java that initialisation started.
package app.ads;

public interface InitListener {
    void onInitStarted();
}
