// Replaces the ad SDK internal ad cache, held by app/ads/JsEngineInitializer.java.
package app.ads;

public class AdCache {
}
