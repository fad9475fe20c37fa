// Replaces an obfuscated Firestore/Firebase internal that only app/tasks/DispatchTask.kt (a branch the app never constructs) names:
// ViewSnapshot.
package i9;

public class j0_2 {
}
