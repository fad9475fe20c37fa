// Replaces ExoPlayer's time source, taken by app/ads/TimeOffset.java.
package time;

public interface TimeSource {
    long elapsedRealtime();
}
