/*
 * Turns two yes/no answers into one code from 1 to 4. The answers come from the store behind
 * heartbeatProvider: one for the given tag and one for the shared "fire-global" tag, both checked
 * at the same timestamp. The global check is made while holding a lock on that store object.
 */
package heartbeat;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import k8.n_2;

public class HeartbeatController implements q9.e_2 {
    public t9.b_2<q9.f_2> heartbeatProvider;
    public static final int STATE_NONE;

    static {
        STATE_NONE = 0;
    }

    public HeartbeatController(Context context, Set<q9.d_2> set) {
        n_2 lazyStorage = new n_2<>(new k8.e_2(context));
        new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), HeartbeatThreadFactory.INSTANCE);
        this.heartbeatProvider = lazyStorage;
    }

    @Override
    public int a(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean sdkHeartbeat = this.heartbeatProvider.get().a(str, currentTimeMillis);
        q9.f_2 storage = this.heartbeatProvider.get();
        boolean globalHeartbeat = false;
        synchronized (storage) {
            globalHeartbeat = storage.a("fire-global", currentTimeMillis);
        }
        // Both answers true give 4, only the global one gives 3, only the tag's gives 2, and
        // neither gives 1.
        return (!sdkHeartbeat || !globalHeartbeat) ? (!globalHeartbeat) ? (!sdkHeartbeat) ? 1 : 2 : 3 : 4;
    }
}
