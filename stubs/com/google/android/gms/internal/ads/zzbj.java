// Replaces the ad SDK's bundled ExoPlayer parser exception, thrown by AdHelpers' Vorbis helpers.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class zzbj extends IOException {
    public zzbj(String message, Throwable cause) {
        super(message, cause);
    }

    public static zzbj a(String message, Throwable cause) {
        return new zzbj(message, cause);
    }
}
