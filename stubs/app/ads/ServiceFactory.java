// Replaces the ad SDK internal service factory that app/ads/ServiceProvider.java creates from a context.
package app.ads;

import android.content.Context;

public final class ServiceFactory {
    private final Context context;

    private ServiceFactory(Context context) {
        this.context = context;
    }

    public static ServiceFactory from(Context context) {
        return new ServiceFactory(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /** The service is bound to the application context. */
    public Object create() {
        return context;
    }
}
