// Replaces the ad SDK internal request store, held by app/ads/JsEngineInitializer.java.
package app.ads;

public class RequestStore {
}
