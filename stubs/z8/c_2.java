// Replaces an obfuscated Firestore/Firebase internal that only app/tasks/DispatchTask.kt (a branch the app never constructs) names:
// an immutable sorted map.
package z8;

public class c_2<K, V> {
}
