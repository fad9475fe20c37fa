// Replaces the ad SDK internal timing point (time, label, previous point), recorded by app/ads/AdTimingLogger.java.
package app.ads;

public final class TimingEvent {
    public final long timestamp;
    public final String label;
    public final TimingEvent previous;

    public TimingEvent(long timestamp, String label, TimingEvent previous) {
        this.timestamp = timestamp;
        this.label = label;
        this.previous = previous;
    }
}
