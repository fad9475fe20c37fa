// Replaces an obfuscated Firestore/Firebase internal that only app/tasks/DispatchTask.kt (a branch the app never constructs) names:
// User (its uid).
package h9;

import java.util.Objects;

public class h_2 {
    public final String a;

    public h_2(String uid) {
        this.a = uid;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof h_2 && Objects.equals(a, ((h_2) o).a);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a);
    }
}
