// Replaces an obfuscated Firestore/Firebase internal that only app/tasks/DispatchTask.kt (a branch the app never constructs) names:
// OptionalProvider: a pending handler, and the provider once set.
package k8;

public class t_2 {
    public t9.a_2.a_3 a;
    public t9.b_2<?> b = r_2.a;
}
