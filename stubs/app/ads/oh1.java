// Replaces the ad SDK internal singleton type returned by app/ads/FactoryProvider.java (j40.b).
package app.ads;

public class oh1 {
}
