// Replaces the ad SDK internal timing report (timings and thread timings), built by app/ads/AdTimingLogger.java.
package app.ads;

public final class TimingReport {
    public final String timings;
    public final String threadTimings;
    public final int flags;

    public TimingReport(String timings, String threadTimings, int flags) {
        this.timings = timings;
        this.threadTimings = threadTimings;
        this.flags = flags;
    }
}
