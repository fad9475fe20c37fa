// Replaces the ad SDK internal SDK version info (apkVersion), read by app/ads/AdapterStatusManager.java.
package app.ads;

public class VersionInfo {
    public final int apkVersion;

    public VersionInfo(int apkVersion) {
        this.apkVersion = apkVersion;
    }
}
