// Replaces the ad SDK internal ad cache helper, held by app/ads/AdRendererFactory.java.
package app.ads;

public class AdCacheHelper {
}
