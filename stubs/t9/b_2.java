// Replaces an obfuscated firebase-components internal named by app/tasks/DispatchTask.kt and heartbeat/*:
// Provider.
package t9;

public interface b_2<T> {
    T get();
}
