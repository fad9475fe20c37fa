// Replaces the ad SDK internal remote flag (key and default), declared by app/ads/AdFlags.java.
package app.flags;

public class RemoteFlag<T> {
    public final String key;
    public final T defaultValue;

    public RemoteFlag(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static RemoteFlag<Boolean> ofBoolean(String key, boolean defaultValue) {
        return new RemoteFlag<>(key, defaultValue);
    }

    public static RemoteFlag<Long> ofLong(String key, long defaultValue) {
        return new RemoteFlag<>(key, defaultValue);
    }

    /** No flag service is reached here, so the value is the default. */
    public T getValue() {
        return defaultValue;
    }
}
