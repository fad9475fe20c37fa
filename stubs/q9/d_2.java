// Replaces an obfuscated firebase-components/heartbeat internal that only heartbeat/* names:
// HeartBeatConsumer.
package q9;

public interface d_2 {
}
