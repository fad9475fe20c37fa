// Replaces the ad SDK internal web-view creation failure, thrown through app/ads/AdRendererFactory.java.
package com.google.android.gms.internal.ads;

public class zzcpa extends Exception {
    public zzcpa(String message) {
        super(message);
    }
}
