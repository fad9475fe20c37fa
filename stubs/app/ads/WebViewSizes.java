// Replaces the ad SDK internal web-view size made from an ad size by app/ads/AdRendererFactory.java.
package app.ads;

public final class WebViewSizes {
    public final int width;
    public final int height;

    private WebViewSizes(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static WebViewSizes fromAdSize(AdSizeSpec size) {
        return new WebViewSizes(size.width, size.height);
    }
}
