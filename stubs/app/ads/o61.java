// Replaces the ad SDK internal object built by app/ads/FactoryProvider.java.
package app.ads;

public class o61 {
}
