// Replaces an obfuscated Firestore/Firebase internal that only app/tasks/DispatchTask.kt (a branch the app never constructs) names:
// AbstractStream and its stream observer.
package o9;

public class b_2 {
    public static class c_2 {
        public Object this$0;
    }
}
