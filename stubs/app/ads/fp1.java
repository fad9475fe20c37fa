// Replaces the ad SDK's shaded protobuf-lite CodedInputStream (obfuscated fp1): b is its reader once made, z checks the last tag read.
package app.ads;

import com.google.android.gms.internal.ads.zzgkx;

public class fp1 {
    public final byte[] bytes;
    public int position;
    public int lastTag;
    public gp1 b;

    public fp1(byte[] bytes) {
        this.bytes = bytes;
    }

    public void z(int tag) throws zzgkx {
        if (lastTag != tag) throw new zzgkx("Protocol message end-group tag did not match expected tag.");
    }
}
