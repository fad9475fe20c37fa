// Replaces an obfuscated firebase-components/heartbeat internal that only heartbeat/* names:
// ComponentContainer: one instance, or the set of instances, of a type.
package k8;

import java.util.Set;

public interface d_2 {
    <T> T a(Class<T> type);

    <T> Set<T> b(Class<T> type);
}
