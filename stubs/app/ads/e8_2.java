// Replaces the ad SDK's shaded protobuf-lite builder of app/ads/TelemetryRecord.java (obfuscated e8_2).
package app.ads;

public class e8_2 {
    public e8_2(Object unused) {
    }
}
