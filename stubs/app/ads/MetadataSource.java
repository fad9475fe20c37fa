// Replaces ExoPlayer's Metadata.Entry, implemented by app/ads/SmtaMetadata.java.
package app.ads;

import android.os.Parcelable;

public interface MetadataSource extends Parcelable {
    void applyMetadata(com.google.android.gms.internal.ads.o_2 builder);
}
