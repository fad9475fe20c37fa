// Replaces the ad SDK internal app settings store: the application id and the listeners waiting for it.
package app.settings;

import java.util.ArrayList;
import java.util.List;

public class SettingsStoreImpl implements SettingsStore {
    public final List<AppIdListener> pendingListeners = new ArrayList<>();
    private final AppSettings appSettings = new AppSettings();

    public AppSettings getAppSettings() {
        return appSettings;
    }

    public static class AppSettings {
        public String applicationId = "";
    }
}
