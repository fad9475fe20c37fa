// Replaces the ad SDK internal provider of a value, held by app/ads/ServiceProvider.java.
package app.ads;

public interface ValueProvider<T> {
    T get();
}
