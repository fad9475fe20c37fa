// Replaces the ad SDK internal adapter status (name, ready, latency, description), kept by app/ads/AdapterStatusManager.java.
package app.ads;

public final class AdapterStatus {
    public final String name;
    public final boolean ready;
    public final int latency;
    public final String description;

    public AdapterStatus(String name, boolean ready, int latency, String description) {
        this.name = name;
        this.ready = ready;
        this.latency = latency;
        this.description = description;
    }
}
