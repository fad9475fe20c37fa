// Replaces the ad SDK internal initialisation flags, read by app/ads/AdapterStatusManager.java.
package app.ads;

import app.flags.RemoteFlag;

public final class InitFlags {
    public static final RemoteFlag<Boolean> disableAdapterInit = RemoteFlag.ofBoolean("disable_adapter_init", false);
}
