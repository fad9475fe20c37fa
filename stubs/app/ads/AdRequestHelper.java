// Replaces the ad SDK internal request helper, handed around by app/ads/AdRendererFactory.java and JsEngineInitializer.java.
package app.ads;

public class AdRequestHelper {
}
