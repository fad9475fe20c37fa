// Replaces ExoPlayer's SmtaMetadataEntry.CREATOR, the Parcelable creator of app/ads/SmtaMetadata.java.
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class SmtaMetadataCreator implements Parcelable.Creator<SmtaMetadata> {
    @Override
    public SmtaMetadata createFromParcel(Parcel parcel) {
        return new SmtaMetadata(parcel);
    }

    @Override
    public SmtaMetadata[] newArray(int size) {
        return new SmtaMetadata[size];
    }
}
