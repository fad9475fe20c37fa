// Replaces the ad SDK internal ad size of a request (with its format string), read by app/ads/AdRendererFactory.java.
package app.ads;

public class AdSizeSpec {
    public final String formatString;
    public final int width;
    public final int height;

    public AdSizeSpec(String formatString, int width, int height) {
        this.formatString = formatString;
        this.width = width;
        this.height = height;
    }
}
