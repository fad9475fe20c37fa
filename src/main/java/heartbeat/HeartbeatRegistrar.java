/*
 * Builds a HeartbeatController from a container, taking the Android Context through a() and the
 * set of q9.d_2 values through b().
 */
package heartbeat;

import android.content.Context;

public final class HeartbeatRegistrar implements k8.f_2 {
    public static final HeartbeatRegistrar INSTANCE = new HeartbeatRegistrar();
    @Override
    public final Object a(k8.d_2 container) {
        return new HeartbeatController((Context) container.a(Context
                .class), container.b(q9.d_2.class));
    }
}
