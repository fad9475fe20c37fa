// Replaces the ad SDK internal web-view options, held by app/ads/AdRendererFactory.java.
package app.ads;

public class WebViewOptions {
}
