// Replaces an obfuscated firebase-components/heartbeat internal that only heartbeat/* names:
// HeartBeatInfoStorage: a name is due again one day after it was last sent.
package q9;

import android.content.Context;
import android.content.SharedPreferences;

public class f_2 {
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    private final SharedPreferences preferences;

    public f_2(Context context) {
        preferences = context.getSharedPreferences("heartbeat-information", Context.MODE_PRIVATE);
    }

    /** True, and the time is recorded, when name was never sent or was last sent a day or more before millis. */
    public synchronized boolean a(String name, long millis) {
        if (preferences.contains(name) && millis - preferences.getLong(name, 0L) < DAY_MILLIS) {
            return false;
        }
        preferences.edit().putLong(name, millis).apply();
        return true;
    }
}
