// Replaces the ad SDK internal signal helper, held by app/ads/AdRendererFactory.java.
package app.ads;

public class SignalHelper {
}
