// Replaces an obfuscated library internal of unknown origin that only app/tasks/DispatchTask.kt branch 1 names:
// something with a receiver i of (tag, list) calls.
package i1;

import java.util.List;

public class j_2 {
    public Receiver i;

    public interface Receiver {
        void a(String tag, List<Object> items);
    }
}
