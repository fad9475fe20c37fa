// Replaces the ad SDK's shaded protobuf-lite Internal (its UTF-8 charset), used by app/ads/ProtoWriter.java.
package app.ads;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ProtoInternal {
    public static final Charset charset = StandardCharsets.UTF_8;
}
