// Replaces the ad SDK internal event reporter, held by app/ads/RequestOptions.java.
package app.ads;

public interface EventReporter {
}
