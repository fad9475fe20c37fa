// Replaces the ad SDK's shaded protobuf-lite Schema (size of a message), used by app/ads/ProtoWriter.java.
package app.ads;

public interface MessageSchema {
    int getSerializedSize(AbstractProtoMessage message);
}
