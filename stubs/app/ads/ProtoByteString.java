// Replaces the ad SDK's shaded protobuf-lite ByteString (its size), measured by app/ads/ProtoWriter.java.
package app.ads;

public class ProtoByteString {
    private final byte[] bytes;

    public ProtoByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }
}
