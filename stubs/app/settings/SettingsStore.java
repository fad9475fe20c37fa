// Replaces the ad SDK internal app settings store, read by app/ads/AdapterStatusManager.java.
package app.settings;

public interface SettingsStore {
}
