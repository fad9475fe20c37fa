// Replaces the ad SDK internal listener of the web views that app/ads/AdRendererFactory.java creates.
package app.ads;

public final class AdRendererListener {
    public final AdRendererFactory factory;

    public AdRendererListener(AdRendererFactory factory) {
        this.factory = factory;
    }
}
