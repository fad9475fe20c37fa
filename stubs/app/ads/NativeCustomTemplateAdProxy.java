// Replaces the ad SDK internal remote proxy of INativeCustomTemplateAd, made by app/ads/CustomTemplateAdLoadedStub.java.
package app.ads;

import android.os.IBinder;

public final class NativeCustomTemplateAdProxy implements NativeCustomTemplateAd {
    private final IBinder remote;

    public NativeCustomTemplateAdProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
