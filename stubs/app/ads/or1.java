// Replaces the ad SDK's shaded protobuf-lite Schema (obfuscated or1): e merges from a reader, a makes the message immutable.
package app.ads;

import java.io.IOException;

public interface or1 {
    void e(Object message, gp1 reader, mp1 registry) throws IOException;

    void a(Object message);
}
