// Replaces an obfuscated Firestore/Firebase internal that only app/tasks/DispatchTask.kt (a branch the app never constructs) names:
// ExponentialBackoff (time of the last attempt).
package p9;

public class i_2 {
    public long g;
}
