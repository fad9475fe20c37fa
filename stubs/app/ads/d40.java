// Replaces the ad SDK internal message listener held by app/ads/MessageDispatcher.java.
package app.ads;

public interface d40 {
    void a(String message);
}
