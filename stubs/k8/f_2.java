// Replaces an obfuscated firebase-components/heartbeat internal that only heartbeat/* names:
// ComponentFactory.
package k8;

public interface f_2 {
    Object a(d_2 container);
}
