// Replaces the ad SDK's shaded protobuf-lite MessageLite, measured by app/ads/ProtoWriter.java.
package app.ads;

public interface ProtoMessage {
}
