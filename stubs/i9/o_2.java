// Replaces an obfuscated Firestore/Firebase internal that only app/tasks/DispatchTask.kt (a branch the app never constructs) names:
// FirestoreClient with its SyncEngine and RemoteStore.
package i9;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class o_2 {
    public SyncEngine g;
    public i_2 h;

    public static class SyncEngine {
        public k9.n_2 a;
        public RemoteStore b;
        public final Lookup<Query, b0_2> c = new Lookup<>();
        public final Lookup<Integer, List<Query>> d = new Lookup<>();
        public final Map<Integer, List<n6.h_2<?>>> k = new HashMap<>();
        public h9.h_2 m;
        public Object n;

        /** Checks that the engine has a callback before method is run. */
        public void g(String method) {
            if (n == null) throw new IllegalStateException("Trying to call " + method + " before setting callback");
        }

        public void h(Object changes, Object remoteEvent) {
        }

        public void o(List<?> limboChanges, int targetId) {
        }
    }

    /** The engine's lookup tables (query views by query, queries by target id). */
    public static class Lookup<K, V> {
        private final Map<K, V> map = new HashMap<>();

        public V get(K key) {
            return map.get(key);
        }

        public V put(K key, V value) {
            return map.put(key, value);
        }

        public boolean containsKey(K key) {
            return map.containsKey(key);
        }
    }

    public static class RemoteStore {
        public boolean e;

        public void e() {
        }

        public void d(k9.n_2.TargetData targetData) {
        }
    }
}
