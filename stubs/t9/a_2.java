// Replaces an obfuscated firebase-components internal named by app/tasks/DispatchTask.kt and heartbeat/*:
// Deferred, with its handler.
package t9;

public interface a_2<T> {
    interface a_3 {
        void b(b_2<?> provider);
    }
}
