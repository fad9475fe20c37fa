// Replaces ExoPlayer's MediaMetadata builder as bundled in the ad SDK, handed to app/ads/SmtaMetadata.java.
package com.google.android.gms.internal.ads;

public class o_2 {
}
