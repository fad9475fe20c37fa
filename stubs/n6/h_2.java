// Replaces the obfuscated play-services-tasks runnable of Tasks.call that app/tasks/DispatchTask.kt names:
// a holds the served TaskCompletionSource (r sets the result, s the exception).
package n6;

import com.google.android.gms.tasks.TaskCompletionSource;

public class h_2<T> {
    public final Source a = new Source();

    public static class Source {
        public final TaskCompletionSource<Object> source = new TaskCompletionSource<>();

        public void r(Object result) {
            source.setResult(result);
        }

        public void s(Exception e) {
            source.setException(e);
        }
    }
}
