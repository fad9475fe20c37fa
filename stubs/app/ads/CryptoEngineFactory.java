// Replaces Tink's EngineFactory.MAC, used by app/ads/MacThreadLocal.java: the JDK provider.
package app.ads;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

public final class CryptoEngineFactory {
    public static final MacEngine MAC = new MacEngine();

    public static final class MacEngine {
        public Mac getInstance(String algorithm) throws GeneralSecurityException {
            return Mac.getInstance(algorithm);
        }
    }
}
