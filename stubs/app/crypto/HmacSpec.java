// Replaces Tink's HMAC parameters (algorithm name and key), read by app/ads/MacThreadLocal.java.
package app.crypto;

public final class HmacSpec {
    public final Object algorithm;
    public final Object key;

    public HmacSpec(String algorithm, java.security.Key key) {
        this.algorithm = algorithm;
        this.key = key;
    }
}
