// Replaces an obfuscated Firestore/Firebase internal that only app/tasks/DispatchTask.kt (a branch the app never constructs) names:
// Logger: level 1 is debug.
package p9;

import android.util.Log;

public final class k_2 {
    public static void a(int level, String tag, String format, Object... args) {
        if (level == 1) Log.d("Firestore", tag + ": " + String.format(format, args));
        else Log.w("Firestore", tag + ": " + String.format(format, args));
    }
}
