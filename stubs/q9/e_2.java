// Replaces an obfuscated firebase-components/heartbeat internal that only heartbeat/* names:
// HeartBeatInfo: the heartbeat code to send for a name.
package q9;

public interface e_2 {
    int a(String name);
}
