// Replaces an obfuscated Firestore/Firebase internal that only app/tasks/DispatchTask.kt (a branch the app never constructs) names:
// the start-up runnables of a LocalStore (0: mutation queue, 1: index manager).
package k9;

public class k_2 implements Runnable {
    public final n_2 localStore;
    public final int kind;

    public k_2(n_2 localStore, int kind) {
        this.localStore = localStore;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
