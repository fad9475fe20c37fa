// Replaces the ad SDK's shaded protobuf-lite MessageLiteOrBuilder (obfuscated cr1), implemented by app/ads/TelemetryRecord.java.
package app.ads;

public interface cr1 {
}
