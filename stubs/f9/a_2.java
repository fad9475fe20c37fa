// Replaces an obfuscated Firestore/Firebase internal that only app/tasks/DispatchTask.kt (a branch the app never constructs) names:
// an event.
package f9;

public class a_2 {
}
