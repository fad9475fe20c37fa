// Replaces an obfuscated Firestore/Firebase internal that only app/tasks/DispatchTask.kt (a branch the app never constructs) names:
// the empty provider an OptionalProvider starts with.
package k8;

public final class r_2 {
    public static final t9.b_2<Object> a = () -> null;
}
