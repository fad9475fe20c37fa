// Replaces androidx.fragment 1.4's strict-mode Violation (the build's fragment 1.3.6 predates strict mode),
// named by app/tasks/DispatchTask.kt branch 0.
package androidx.fragment.app.strictmode;

public abstract class Violation extends RuntimeException {
    public Violation(String message) {
        super(message);
    }
}
