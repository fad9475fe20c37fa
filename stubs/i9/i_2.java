// Replaces an obfuscated Firestore/Firebase internal that only app/tasks/DispatchTask.kt (a branch the app never constructs) names:
// EventManager and its per-query listener record.
package i9;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class i_2 {
    public o_2.SyncEngine a;
    public final Map<Query, b_2> b = new HashMap<>();
    public int d;

    public void b() {
    }

    public void a(List<j0_2> snapshots) {
    }

    public static class b_2 {
        public final List<a0_2> a = new ArrayList<>();
        public j0_2 b;
        public int c;
    }
}
