// Replaces an obfuscated Firestore/Firebase internal that only app/tasks/DispatchTask.kt (a branch the app never constructs) names:
// MutationBatch: its mutations, each with the key it writes.
package m9;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    public final List<Entry> d = new ArrayList<>();

    public static class Entry {
        public l9.j_2 a;
    }
}
