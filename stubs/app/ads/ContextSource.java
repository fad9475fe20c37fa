// Replaces the ad SDK internal context provider, read by app/ads/ServiceProvider.java.
package app.ads;

import android.content.Context;

public class ContextSource implements ValueProvider<Context> {
    private final Context context;

    public ContextSource(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public Context get() {
        return context;
    }
}
