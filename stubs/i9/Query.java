// Replaces an obfuscated Firestore/Firebase internal that only app/tasks/DispatchTask.kt (a branch the app never constructs) names:
// a query and the target it resolves to.
package i9;

public class Query {
    public final Object target = new Object();

    public Object k() {
        return target;
    }
}
