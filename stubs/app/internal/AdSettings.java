// Replaces the ad SDK internal ad settings, handed around by app/ads/AdRendererFactory.java and JsEngineInitializer.java.
package app.internal;

public class AdSettings {
}
