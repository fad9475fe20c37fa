// Replaces the ad SDK internal ad loader kinds (m_2.AD_LOADER), returned by app/ads/FactoryProvider.java.
package com.google.android.gms.internal.ads;

public enum m_2 {
    AD_LOADER
}
