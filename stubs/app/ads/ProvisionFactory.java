// Replaces the ad SDK internal Dagger provider, implemented by app/ads/ServiceProvider.java.
package app.ads;

public interface ProvisionFactory {
    Object get();
}
