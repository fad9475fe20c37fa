// Replaces the ad SDK's shaded protobuf-lite InvalidProtocolBufferException (i: thrown from a stream), thrown by app/ads/TelemetryRecord.java.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class zzgkx extends IOException {
    public boolean i;

    public zzgkx(String message) {
        super(message);
    }

    public zzgkx(IOException cause) {
        super(cause.getMessage(), cause);
    }
}
