// Replaces an obfuscated firebase-components/heartbeat internal that only heartbeat/* names:
// the provider of the heartbeat storage for a context.
package k8;

import android.content.Context;

public class e_2 implements t9.b_2<q9.f_2> {
    private final Context context;

    public e_2(Context context) {
        this.context = context;
    }

    @Override
    public q9.f_2 get() {
        return new q9.f_2(context);
    }
}
