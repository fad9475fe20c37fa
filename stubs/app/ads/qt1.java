// Replaces the ad SDK internal provider interface (obfuscated qt1), implemented by app/ads/FactoryProvider.java.
package app.ads;

public interface qt1 {
    Object a();
}
