// Replaces the ad SDK internal ad options, passed through app/ads/AdRendererFactory.java.
package app.ads;

public class AdOptions {
}
