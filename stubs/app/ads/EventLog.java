// Replaces the ad SDK internal event log, held by app/ads/JsEngineInitializer.java.
package app.ads;

public class EventLog {
}
