// Replaces the ad SDK internal flag definition, read through FlagRegistry by the small app/ads copies.
package app.ads;

public class FlagDefinition<T> {
    public final String key;
    public final T defaultValue;

    public FlagDefinition(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
