// Replaces an obfuscated Firestore/Firebase internal that only app/tasks/DispatchTask.kt (a branch the app never constructs) names:
// TargetChange.
package o9;

public class x_2 {
    public final da.b_2 a;
    public final boolean b;
    public final z8.e_2<l9.j_2> c;
    public final z8.e_2<l9.j_2> d;
    public final z8.e_2<l9.j_2> e;

    public x_2(da.b_2 resumeToken, boolean current, z8.e_2<l9.j_2> added, z8.e_2<l9.j_2> modified, z8.e_2<l9.j_2> removed) {
        this.a = resumeToken;
        this.b = current;
        this.c = added;
        this.d = modified;
        this.e = removed;
    }
}
