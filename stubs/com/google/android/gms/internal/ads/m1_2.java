// Replaces the ad SDK's shaded protobuf-lite UnsafeUtil (m1_2.e: unsafe array access), read by app/ads/ProtoWriter.java; not used here.
package com.google.android.gms.internal.ads;

public final class m1_2 {
    public static final boolean e = false;
}
