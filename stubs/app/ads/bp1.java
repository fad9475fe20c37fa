// Replaces the ad SDK's shaded protobuf-lite ByteString (obfuscated bp1; D() = a coded input over its bytes).
package app.ads;

public class bp1 {
    public final byte[] bytes;

    public bp1(byte[] bytes) {
        this.bytes = bytes;
    }

    public fp1 D() {
        return new fp1(bytes);
    }
}
