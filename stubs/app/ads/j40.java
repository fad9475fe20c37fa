// Replaces the ad SDK internal holder of the oh1 singleton (j40.b), read by app/ads/FactoryProvider.java.
package app.ads;

public final class j40 {
    public static final oh1 b = new oh1();
}
