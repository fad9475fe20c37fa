// Replaces an obfuscated Firestore/Firebase internal that only app/tasks/DispatchTask.kt (a branch the app never constructs) names:
// View over a query's documents.
package i9;

import java.util.ArrayList;
import java.util.List;

public class i0_2 {
    public final Query a;
    public final z8.e_2<l9.j_2> keys;
    public int b;

    public i0_2(Query query, z8.e_2<l9.j_2> keys) {
        this.a = query;
        this.keys = keys;
    }

    public Object c(Object documents) {
        return documents;
    }

    public Change a(Object changes, o9.x_2 targetChange) {
        return new Change();
    }

    public static class Change {
        public final Object k = new ArrayList<Object>();
        public final Object j = new j0_2();
    }
}
