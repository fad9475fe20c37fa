// Replaces an obfuscated Firestore/Firebase internal that only app/tasks/DispatchTask.kt (a branch the app never constructs) names:
// an event handler.
package f9;

public interface b_2 {
    void a(a_2 event);
}
