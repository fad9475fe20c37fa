// Replaces an obfuscated Firestore/Firebase internal that only app/tasks/DispatchTask.kt (a branch the app never constructs) names:
// QueryListener.
package i9;

public class a0_2 {
    public Query a;
    public int onlineState;

    /** Records the online state; true when this raises an event (never for a listener without a snapshot). */
    public boolean a(int onlineState) {
        this.onlineState = onlineState;
        return false;
    }

    public boolean b(j0_2 snapshot) {
        return snapshot != null;
    }
}
