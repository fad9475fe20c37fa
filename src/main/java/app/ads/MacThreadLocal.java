/*
 * Gives each thread its own Mac, created on that thread's first get from the spec's algorithm and
 * initialised with its key; a GeneralSecurityException becomes an IllegalStateException.
 */
package app.ads;

import java.security.GeneralSecurityException;
import java.security.Key;

import javax.crypto.Mac;

import app.crypto.HmacSpec;

public final class MacThreadLocal extends ThreadLocal<Mac> {
    public final HmacSpec macParams;

    public MacThreadLocal(HmacSpec macParams) {
        this.macParams = macParams;
    }

    @Override
    public final Mac initialValue() {
        try {
            Mac mac = CryptoEngineFactory.MAC.getInstance((String) this.macParams.algorithm);
            mac.init((Key) this.macParams.key);
            return mac;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
