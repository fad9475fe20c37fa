// Replaces an obfuscated Firestore/Firebase internal that only app/tasks/DispatchTask.kt (a branch the app never constructs) names:
// ActivityScope and its stop-listener fragment.
package i9;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public static <T> T a(Class<T> type, Object fragment, String tag) {
        if (fragment == null) return null;
        if (!type.isInstance(fragment)) throw new IllegalStateException("Fragment with tag '" + tag + "' is a " + fragment.getClass().getName() + " but should be a " + type.getName());
        return type.cast(fragment);
    }

    public static class c_2 extends android.app.Fragment {
        public final Callbacks i = new Callbacks();
    }

    public static class Callbacks {
        public final List<Runnable> a = new ArrayList<>();
    }
}
