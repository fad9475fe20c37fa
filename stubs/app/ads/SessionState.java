// Replaces the ad SDK internal session state, passed through app/ads/AdRendererFactory.java.
package app.ads;

public class SessionState {
}
