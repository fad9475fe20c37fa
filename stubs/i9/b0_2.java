// Replaces an obfuscated Firestore/Firebase internal that only app/tasks/DispatchTask.kt (a branch the app never constructs) names:
// QueryView: query, target id, view.
package i9;

public class b0_2 {
    public final Query a;
    public final int b;
    public final i0_2 c;

    public b0_2(Query query, int targetId, i0_2 view) {
        this.a = query;
        this.b = targetId;
        this.c = view;
    }
}
