// Replaces the ad SDK internal service locator (zzt): its clock and app state, read by the small app/ads copies.
package app.internal;

import android.os.SystemClock;

import java.util.HashMap;

import app.ads.ParamMergeConfig;
import app.settings.SettingsStore;
import app.settings.SettingsStoreImpl;

public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final Clock clock = new Clock();
    public final AppState appState = new AppState();

    public static class Clock {
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }

        public long elapsedRealtime() {
            return SystemClock.elapsedRealtime();
        }
    }

    public static class AppState {
        private final SettingsStore settingsStore = new SettingsStoreImpl();
        private final ParamMergeConfig paramMergeConfig = new ParamMergeConfig(new HashMap<>());

        public SettingsStore getSettingsStore() {
            return settingsStore;
        }

        public ParamMergeConfig getParamMergeConfig() {
            return paramMergeConfig;
        }
    }
}
