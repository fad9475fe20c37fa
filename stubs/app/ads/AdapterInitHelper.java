// Replaces the ad SDK internal adapter initialisation helper, held by app/ads/AdapterStatusManager.java.
package app.ads;

public class AdapterInitHelper {
}
