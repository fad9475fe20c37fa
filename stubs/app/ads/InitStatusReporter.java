// Replaces the ad SDK internal initialisation status reporter, told by app/ads/AdapterStatusManager.java when initialisation starts.
package app.ads;

public class InitStatusReporter {
    public boolean started;

    public void markInitStarted() {
        started = true;
    }
}
